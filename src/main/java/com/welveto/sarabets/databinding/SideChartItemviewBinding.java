/*
 * Gives typed fields for the views of a chart card, plus static entry points that inflate or bind
 * side_chart_itemview. The overloads without a component add the default binding component and
 * forward. The overloads with a component hand R.layout.side_chart_itemview to ViewDataBinding and
 * cast the binding it returns for that layout.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.welveto.sarabets.R;

/**
 * Typed access to the views of side_chart_itemview: the card (root), the chart image and the market name.
 */
public abstract class SideChartItemviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView chartCard;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final TextView tvChartName;

  protected SideChartItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView chartCard, ImageView ivChart, TextView tvChartName) {
    // The local field count is how many observable fields ViewDataBinding tracks;
    // SideChartItemviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCard = chartCard;
    this.ivChart = ivChart;
    this.tvChartName = tvChartName;
  }

  @NonNull
  public static SideChartItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideChartItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideChartItemviewBinding>inflateInternal(inflater, R.layout.side_chart_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static SideChartItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideChartItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false leaves the new card unattached, so the caller adds it
    // to a container.
    return ViewDataBinding.<SideChartItemviewBinding>inflateInternal(inflater, R.layout.side_chart_itemview, null, false, component);
  }

  public static SideChartItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideChartItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed for any binding; for this layout id, it
    // yields a SideChartItemviewBinding.
    return (SideChartItemviewBinding)bind(component, view, R.layout.side_chart_itemview);
  }
}
