/*
 * Holds direct references to the five views of the R.layout.activity_screen_side_chart layout: a
 * back image, a top ConstraintLayout, an MKLoader, a RecyclerView and a SwipeRefreshLayout.
 * Callers reach these views without findViewById. The static inflate overloads create the view
 * tree and the binding together, and the bind overloads wrap a view tree that already exists. The
 * shorter overloads delegate to the deprecated ones and pass DataBindingUtil's default component.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.sarabets.R;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivityScreenSideChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final MKLoader loader;

  @NonNull
  public final RecyclerView rvMainGameChart;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Stores each view exactly as it is handed in; the subclass that calls this resolves them from
   * the inflated tree. _localFieldCount is forwarded to ViewDataBinding for its observable-field
   * bookkeeping.
   */
  protected ActivityScreenSideChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout llTop, MKLoader loader, RecyclerView rvMainGameChart,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.llTop = llTop;
    this.loader = loader;
    this.rvMainGameChart = rvMainGameChart;
    this.swipe = swipe;
  }

  @NonNull
  public static ActivityScreenSideChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSideChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_screen_side_chart under root. When attachToRoot is true the tree is added
    // to root; when it is false, a non-null root only supplies layout params.
    return ViewDataBinding.<ActivityScreenSideChartBinding>inflateInternal(inflater, R.layout.activity_screen_side_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenSideChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSideChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<ActivityScreenSideChartBinding>inflateInternal(inflater, R.layout.activity_screen_side_chart, null, false, component);
  }

  public static ActivityScreenSideChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenSideChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_screen_side_chart. The cast is needed because
    // the base bind returns a plain ViewDataBinding.
    return (ActivityScreenSideChartBinding)bind(component, view, R.layout.activity_screen_side_chart);
  }
}
