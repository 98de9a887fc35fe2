/*
 * Gives typed access to the how-to-play screen: a back image, the instructions text, a
 * LinearLayout row named llYoutubeLink and the TextView tvYoutueLink. Every inflate overload and
 * bind ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_screen_how_to_play.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is given. The protected
 * constructor only stores the four views that the concrete subclass casts out of its bindings
 * array.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/**
 * Data-binding holder for R.layout.activity_screen_how_to_play: back image, the how-to-play text and the
 * video link row.
 */
public abstract class ActivityScreenHowToPlayBinding extends ViewDataBinding {
  /**
   * Begins with a capital letter, unlike the other fields, so callers must write HowToPlayBack
   * exactly.
   */
  @NonNull
  public final ImageView HowToPlayBack;

  @NonNull
  public final LinearLayout llYoutubeLink;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvYoutueLink;

  /**
   * Parameters follow the ASCII order of the field names (HowToPlayBack, llYoutubeLink,
   * tvHowToPlay, tvYoutueLink), not layout order. The subclass therefore passes slots 1, 3, 2, 4.
   */
  protected ActivityScreenHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView HowToPlayBack, LinearLayout llYoutubeLink, TextView tvHowToPlay, TextView tvYoutueLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HowToPlayBack = HowToPlayBack;
    this.llYoutubeLink = llYoutubeLink;
    this.tvHowToPlay = tvHowToPlay;
    this.tvYoutueLink = tvYoutueLink;
  }

  /**
   * Uses the default component. root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityScreenHowToPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach inflateInternal, which inflates the layout id and returns its binding
   * cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenHowToPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenHowToPlayBinding>inflateInternal(inflater, R.layout.activity_screen_how_to_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityScreenHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenHowToPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenHowToPlayBinding>inflateInternal(inflater, R.layout.activity_screen_how_to_play, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityScreenHowToPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenHowToPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_screen_how_to_play.
    return (ActivityScreenHowToPlayBinding)bind(component, view, R.layout.activity_screen_how_to_play);
  }
}
