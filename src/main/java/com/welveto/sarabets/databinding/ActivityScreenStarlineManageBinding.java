/*
 * Holds the twenty-four views of R.layout.activity_screen_starline_manage as public final fields.
 * Among them are a SwipeRefreshLayout and a RecyclerView, a noDataFound LinearLayout, a
 * SwitchCompat, header controls and four containers that each pair with two value TextViews.
 * ActivityScreenStarlineManageBindingImpl resolves these views from the inflated tree and passes
 * them to the protected constructor; the layout root itself has no field here. Callers get an
 * instance through the static inflate or bind methods. The shorter overloads forward to the
 * deprecated ones with DataBindingUtil's default component.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.sarabets.R;

public abstract class ActivityScreenStarlineManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bidHistoryBtn;

  @NonNull
  public final ImageView chartIcon;

  @NonNull
  public final LinearLayout doublepanainner;

  @NonNull
  public final ImageView ivBidHistory;

  @NonNull
  public final LinearLayout llChart;

  /**
   * Not the layout root; the Impl fills it from slot 1 and keeps the root view privately in its
   * own field.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView rvStarlineGame;

  @NonNull
  public final LinearLayout singleinner;

  @NonNull
  public final LinearLayout singlepanainner;

  @NonNull
  public final ImageView starlineBackBtn;

  @NonNull
  public final ConstraintLayout starlineTop;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final LinearLayout trippleinner;

  /**
   * Value text views come in pairs, Val1 and Val2, one pair for each of the four inner
   * LinearLayouts: singleinner, singlepanainner, doublepanainner and trippleinner. The Impl's id
   * table places each pair in the slots right after its container.
   */
  @NonNull
  public final TextView tvDoublePanaVal1;

  @NonNull
  public final TextView tvDoublePanaVal2;

  @NonNull
  public final TextView tvSinggleDigitVal1;

  @NonNull
  public final TextView tvSinggleDigitVal2;

  @NonNull
  public final TextView tvSingglePanaVal1;

  @NonNull
  public final TextView tvSingglePanaVal2;

  @NonNull
  public final TextView tvTriplePanaVal1;

  @NonNull
  public final TextView tvTriplePanaVal2;

  @NonNull
  public final TextView walletTitle;

  /**
   * Takes twenty-four views in alphabetical field order, bidHistoryBtn first and walletTitle last.
   * The Impl must cast and pass each view from its mapped slot in exactly this order, for example
   * bindings[6] for bidHistoryBtn and bindings[3] for walletTitle. Otherwise fields receive the
   * wrong views or the casts fail.
   */
  protected ActivityScreenStarlineManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bidHistoryBtn, ImageView chartIcon,
      LinearLayout doublepanainner, ImageView ivBidHistory, LinearLayout llChart,
      ConstraintLayout llTop, LinearLayout noDataFound, RecyclerView rvStarlineGame,
      LinearLayout singleinner, LinearLayout singlepanainner, ImageView starlineBackBtn,
      ConstraintLayout starlineTop, SwipeRefreshLayout swipe, SwitchCompat switchNotification,
      LinearLayout trippleinner, TextView tvDoublePanaVal1, TextView tvDoublePanaVal2,
      TextView tvSinggleDigitVal1, TextView tvSinggleDigitVal2, TextView tvSingglePanaVal1,
      TextView tvSingglePanaVal2, TextView tvTriplePanaVal1, TextView tvTriplePanaVal2,
      TextView walletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidHistoryBtn = bidHistoryBtn;
    this.chartIcon = chartIcon;
    this.doublepanainner = doublepanainner;
    this.ivBidHistory = ivBidHistory;
    this.llChart = llChart;
    this.llTop = llTop;
    this.noDataFound = noDataFound;
    this.rvStarlineGame = rvStarlineGame;
    this.singleinner = singleinner;
    this.singlepanainner = singlepanainner;
    this.starlineBackBtn = starlineBackBtn;
    this.starlineTop = starlineTop;
    this.swipe = swipe;
    this.switchNotification = switchNotification;
    this.trippleinner = trippleinner;
    this.tvDoublePanaVal1 = tvDoublePanaVal1;
    this.tvDoublePanaVal2 = tvDoublePanaVal2;
    this.tvSinggleDigitVal1 = tvSinggleDigitVal1;
    this.tvSinggleDigitVal2 = tvSinggleDigitVal2;
    this.tvSingglePanaVal1 = tvSingglePanaVal1;
    this.tvSingglePanaVal2 = tvSingglePanaVal2;
    this.tvTriplePanaVal1 = tvTriplePanaVal1;
    this.tvTriplePanaVal2 = tvTriplePanaVal2;
    this.walletTitle = walletTitle;
  }

  @NonNull
  public static ActivityScreenStarlineManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenStarlineManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the manage layout. When attachToRoot is false, a non-null root only supplies layout
    // params.
    return ViewDataBinding.<ActivityScreenStarlineManageBinding>inflateInternal(inflater, R.layout.activity_screen_starline_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenStarlineManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenStarlineManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view is returned free for the caller to place.
    return ViewDataBinding.<ActivityScreenStarlineManageBinding>inflateInternal(inflater, R.layout.activity_screen_starline_manage, null, false, component);
  }

  public static ActivityScreenStarlineManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenStarlineManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; view must be the root of activity_screen_starline_manage.
    return (ActivityScreenStarlineManageBinding)bind(component, view, R.layout.activity_screen_starline_manage);
  }
}
