/*
 * Typed holder for the five id-bearing views of the gali desawar game screen, created either by
 * inflating or by wrapping an existing tree. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_screen_gali_desawar_game, and the bind
 * overloads reach the base bind. DataBindingUtil's default component is filled in when none is
 * given. The generated subclass fills the final fields once through the protected constructor.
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
 * Data-binding holder for R.layout.activity_screen_gali_desawar_game: back image, market name and the
 * left digit, right digit and jodi tiles.
 */
public abstract class ActivityScreenGaliDesawarGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout jodiDigit;

  @NonNull
  public final LinearLayout leftDigit;

  @NonNull
  public final LinearLayout rightDigit;

  @NonNull
  public final TextView tvMarketName;

  /**
   * Fields arrive in name order (jodiDigit before leftDigit and rightDigit), while the subclass
   * reads them from layout slots 5, 3 and 4.
   */
  protected ActivityScreenGaliDesawarGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout jodiDigit, LinearLayout leftDigit, LinearLayout rightDigit, TextView tvMarketName) {
    // The subclass passes zero observed fields, because nothing in this binding is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.jodiDigit = jodiDigit;
    this.leftDigit = leftDigit;
    this.rightDigit = rightDigit;
    this.tvMarketName = tvMarketName;
  }

  /**
   * With attachToRoot false and a root given, only layout params come from the parent.
   */
  @NonNull
  public static ActivityScreenGaliDesawarGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides what inflateInternal inflates, and the type argument fixes the returned
   * binding's class.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenGaliDesawarGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenGaliDesawarGameBinding>inflateInternal(inflater, R.layout.activity_screen_gali_desawar_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityScreenGaliDesawarGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated tree is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenGaliDesawarGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenGaliDesawarGameBinding>inflateInternal(inflater, R.layout.activity_screen_gali_desawar_game, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout.
   */
  public static ActivityScreenGaliDesawarGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenGaliDesawarGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityScreenGaliDesawarGameBinding)bind(component, view, R.layout.activity_screen_gali_desawar_game);
  }
}
