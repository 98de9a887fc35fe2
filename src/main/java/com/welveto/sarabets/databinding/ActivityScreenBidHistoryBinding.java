/*
 * Holds typed references to the ten id-bearing views of the bid history screen and offers static
 * ways to create that holder. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_screen_bid_history, and each bind overload ends in the base bind. The
 * overloads without a component argument fill in DataBindingUtil's default component. The
 * generated subclass supplies the views through the protected constructor, so every field is final
 * and set once.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Views of activity_screen_bid_history: back arrow, date range, submit, list, "no data", prev/next day. */
public abstract class ActivityScreenBidHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bhBackBtn;

  @NonNull
  public final android.widget.TextView bhFromDatePicker;

  @NonNull
  public final android.widget.TextView bhToDatePicker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBidHistorySubmit;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.Button btnPrev;

  @NonNull
  public final android.widget.LinearLayout llFromDatePicker;

  @NonNull
  public final android.widget.LinearLayout llToDatePicker;

  @NonNull
  public final android.widget.LinearLayout noDataFound;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBidHistory;

  /**
   * Parameters come in field-name order, not layout order, and the subclass picks each one from
   * its mapped slot. A new view therefore needs a parameter here, an assignment below and a
   * matching cast in the subclass.
   */
  protected ActivityScreenBidHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bhBackBtn,
      android.widget.TextView bhFromDatePicker,
      android.widget.TextView bhToDatePicker,
      androidx.appcompat.widget.AppCompatButton btnBidHistorySubmit,
      android.widget.Button btnNext,
      android.widget.Button btnPrev,
      android.widget.LinearLayout llFromDatePicker,
      android.widget.LinearLayout llToDatePicker,
      android.widget.LinearLayout noDataFound,
      androidx.recyclerview.widget.RecyclerView rvBidHistory) {
    // _localFieldCount tells the base how many observable fields it must track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bhBackBtn = bhBackBtn;
    this.bhFromDatePicker = bhFromDatePicker;
    this.bhToDatePicker = bhToDatePicker;
    this.btnBidHistorySubmit = btnBidHistorySubmit;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.llFromDatePicker = llFromDatePicker;
    this.llToDatePicker = llToDatePicker;
    this.noDataFound = noDataFound;
    this.rvBidHistory = rvBidHistory;
  }

  /**
   * When attachToRoot is false and root is non-null, the root only supplies layout params and the
   * view is not added to it.
   */
  @NonNull
  public static ActivityScreenBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells inflateInternal which layout to inflate, and the type argument fixes the
   * class of the returned binding.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenBidHistoryBinding>inflateInternal(inflater, R.layout.activity_screen_bid_history, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent, which suits an activity that then passes getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityScreenBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means nothing is attached, so the caller must add the returned root
    // to a hierarchy.
    return ViewDataBinding.<ActivityScreenBidHistoryBinding>inflateInternal(inflater, R.layout.activity_screen_bid_history, null, false, component);
  }

  /**
   * Expects a view tree that was inflated from activity_screen_bid_history, because the layout id
   * given to the base bind selects the mapping.
   */
  public static ActivityScreenBidHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBidHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a plain ViewDataBinding, hence the cast.
    return (ActivityScreenBidHistoryBinding)bind(component, view, R.layout.activity_screen_bid_history);
  }
}
