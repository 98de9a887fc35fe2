/*
 * Typed holder for the thirteen id-bearing views of the gali desawar manage screen, including six
 * rate TextViews. Inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.activity_screen_gali_desawar_manage, and bind overloads lead to the base bind.
 * DataBindingUtil's default component is supplied when none is given. The generated subclass fills
 * all final fields once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/**
 * Data-binding holder for R.layout.activity_screen_gali_desawar_manage: top-bar buttons, the rate texts,
 * the game grid with its swipe refresh, and the no-data view. switchNotification is looked up by id.
 */
public abstract class ActivityScreenGaliDesawarManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chartIcon;

  @NonNull
  public final ImageView ivBidHistory;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView rvDesawarGame;

  @NonNull
  public final ImageView starlineBackBtn;

  /**
   * An androidx SwipeRefreshLayout, so its refresh listener and spinner state are set through this
   * field.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The rate texts come in Val1 and Val2 pairs for each of single digit, single pana and double
   * pana.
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

  /**
   * A LinearLayout rather than a Button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout winHistoryBtn;

  /**
   * Thirteen views in field-name order, and the subclass maps each one from its slot. For example,
   * chartIcon comes from slot 2, while starlineBackBtn, slot 1, is the fifth argument.
   */
  protected ActivityScreenGaliDesawarManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chartIcon, ImageView ivBidHistory, LinearLayout noDataFound, RecyclerView rvDesawarGame, ImageView starlineBackBtn, SwipeRefreshLayout swipe, TextView tvDoublePanaVal1, TextView tvDoublePanaVal2, TextView tvSinggleDigitVal1, TextView tvSinggleDigitVal2, TextView tvSingglePanaVal1, TextView tvSingglePanaVal2, LinearLayout winHistoryBtn) {
    // The subclass passes 0 here, as no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartIcon = chartIcon;
    this.ivBidHistory = ivBidHistory;
    this.noDataFound = noDataFound;
    this.rvDesawarGame = rvDesawarGame;
    this.starlineBackBtn = starlineBackBtn;
    this.swipe = swipe;
    this.tvDoublePanaVal1 = tvDoublePanaVal1;
    this.tvDoublePanaVal2 = tvDoublePanaVal2;
    this.tvSinggleDigitVal1 = tvSinggleDigitVal1;
    this.tvSinggleDigitVal2 = tvSinggleDigitVal2;
    this.tvSingglePanaVal1 = tvSingglePanaVal1;
    this.tvSingglePanaVal2 = tvSingglePanaVal2;
    this.winHistoryBtn = winHistoryBtn;
  }

  /**
   * attachToRoot false with a root given: the parent supplies params, and nothing is attached.
   */
  @NonNull
  public static ActivityScreenGaliDesawarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects what inflateInternal inflates, and the type argument fixes the cast of
   * the result.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenGaliDesawarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenGaliDesawarManageBinding>inflateInternal(inflater, R.layout.activity_screen_gali_desawar_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityScreenGaliDesawarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the new tree is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenGaliDesawarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenGaliDesawarManageBinding>inflateInternal(inflater, R.layout.activity_screen_gali_desawar_manage, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout.
   */
  public static ActivityScreenGaliDesawarManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenGaliDesawarManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityScreenGaliDesawarManageBinding)bind(component, view, R.layout.activity_screen_gali_desawar_manage);
  }
}
