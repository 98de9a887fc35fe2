/*
 * Binds the eight views of R.layout.activity_screen_starline_game to public final fields. These
 * are four LinearLayouts, a back ImageView, a top RelativeLayout and two TextViews for game name
 * and timing. The static inflate overloads build the view tree along with the binding, and the
 * bind overloads attach a binding to an existing tree. Overloads without a component argument
 * delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public abstract class ActivityScreenStarlineGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doublePana;

  @NonNull
  public final ImageView ivStarlineGameBack;

  @NonNull
  public final RelativeLayout lltop;

  @NonNull
  public final LinearLayout singleDigit;

  @NonNull
  public final LinearLayout singlePana;

  @NonNull
  public final LinearLayout tripplePana;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTiming;

  /**
   * Views arrive in alphabetical field order, doublePana first and tvTiming last. A subclass must
   * follow that order rather than the order of views in the layout.
   */
  protected ActivityScreenStarlineGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout doublePana, ImageView ivStarlineGameBack,
      RelativeLayout lltop, LinearLayout singleDigit, LinearLayout singlePana,
      LinearLayout tripplePana, TextView tvGameName, TextView tvTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doublePana = doublePana;
    this.ivStarlineGameBack = ivStarlineGameBack;
    this.lltop = lltop;
    this.singleDigit = singleDigit;
    this.singlePana = singlePana;
    this.tripplePana = tripplePana;
    this.tvGameName = tvGameName;
    this.tvTiming = tvTiming;
  }

  @NonNull
  public static ActivityScreenStarlineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenStarlineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. When it is false the tree stays detached,
    // and root, when not null, still supplies layout params.
    return ViewDataBinding.<ActivityScreenStarlineGameBinding>inflateInternal(inflater, R.layout.activity_screen_starline_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenStarlineGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenStarlineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, for callers that attach the root view themselves.
    return ViewDataBinding.<ActivityScreenStarlineGameBinding>inflateInternal(inflater, R.layout.activity_screen_starline_game, null, false, component);
  }

  public static ActivityScreenStarlineGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenStarlineGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_screen_starline_game for the cast to hold.
    return (ActivityScreenStarlineGameBinding)bind(component, view, R.layout.activity_screen_starline_game);
  }
}
