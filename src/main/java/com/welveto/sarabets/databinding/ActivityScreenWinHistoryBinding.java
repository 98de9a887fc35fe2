/*
 * Exposes the fifteen views of the win-history layout as final fields, with static factories for
 * R.layout.activity_screen_win_history. The views include the from/to date pickers, previous and
 * next buttons, a submit button, the results list, an empty-state panel and a loader. Each
 * convenience overload supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload that calls inflateInternal or bind with that layout ID. The constructor
 * stores exactly the views it is handed, so whoever calls it decides which inflated view reaches
 * which field.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.sarabets.R;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivityScreenWinHistoryBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomDateControls;

  @NonNull
  public final ConstraintLayout bottomWinHistoryLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final AppCompatButton btnWinHistorySubmit;

  @NonNull
  public final LinearLayout llFromDatePicker;

  @NonNull
  public final LinearLayout llToDatePicker;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MKLoader loader;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView rvWinHistory;

  @NonNull
  public final CardView topWin;

  @NonNull
  public final TextView whFromDatePicker;

  @NonNull
  public final TextView whToDatePicker;

  @NonNull
  public final ImageView winHistoryBackBtn;

  /**
   * Two parameters are Buttons and several are LinearLayouts or TextViews, so a swapped argument
   * still compiles. The order must match the field assignments below.
   */
  protected ActivityScreenWinHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomDateControls,
      ConstraintLayout bottomWinHistoryLayout, Button btnNext, Button btnPrev,
      AppCompatButton btnWinHistorySubmit, LinearLayout llFromDatePicker,
      LinearLayout llToDatePicker, LinearLayout llTop, MKLoader loader, LinearLayout noDataFound,
      RecyclerView rvWinHistory, CardView topWin, TextView whFromDatePicker,
      TextView whToDatePicker, ImageView winHistoryBackBtn) {
    // Passes _localFieldCount through so the base class can size its tracking of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDateControls = bottomDateControls;
    this.bottomWinHistoryLayout = bottomWinHistoryLayout;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnWinHistorySubmit = btnWinHistorySubmit;
    this.llFromDatePicker = llFromDatePicker;
    this.llToDatePicker = llToDatePicker;
    this.llTop = llTop;
    this.loader = loader;
    this.noDataFound = noDataFound;
    this.rvWinHistory = rvWinHistory;
    this.topWin = topWin;
    this.whFromDatePicker = whFromDatePicker;
    this.whToDatePicker = whToDatePicker;
    this.winHistoryBackBtn = winHistoryBackBtn;
  }

  @NonNull
  public static ActivityScreenWinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityScreenWinHistoryBinding>inflateInternal(inflater, R.layout.activity_screen_win_history, null, false, component);
  }

  @NonNull
  public static ActivityScreenWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityScreenWinHistoryBinding>inflateInternal(inflater, R.layout.activity_screen_win_history, root, attachToRoot, component);
  }

  public static ActivityScreenWinHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScreenWinHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from activity_screen_win_history. The layout ID selects the
    // binding class the library creates.
    return (ActivityScreenWinHistoryBinding)bind(component, view, R.layout.activity_screen_win_history);
  }
}
