/*
 * Gives typed access to the six TextViews of R.layout.add_fund_itemview and offers static ways to
 * create or attach that binding. Inflating goes through ViewDataBinding.inflateInternal, and
 * attaching to an existing view goes through ViewDataBinding.bind, both with the layout id fixed
 * here. The fields are final and filled once by the constructor, so a caller that keeps the
 * binding reaches the same views for its whole lifetime.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public abstract class AddFundItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFundAmount;

  @NonNull
  public final TextView addFundDate;

  @NonNull
  public final TextView addFundId;

  @NonNull
  public final TextView addFundPaymentMethod;

  @NonNull
  public final TextView addFundStatus;

  @NonNull
  public final TextView addFundrejectRemark;

  /**
   * Every parameter is a TextView, so a subclass that passes them out of order still compiles and
   * silently swaps which text lands where.
   */
  protected AddFundItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFundAmount, TextView addFundDate, TextView addFundId,
      TextView addFundPaymentMethod, TextView addFundStatus, TextView addFundrejectRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFundAmount = addFundAmount;
    this.addFundDate = addFundDate;
    this.addFundId = addFundId;
    this.addFundPaymentMethod = addFundPaymentMethod;
    this.addFundStatus = addFundStatus;
    this.addFundrejectRemark = addFundrejectRemark;
  }

  /**
   * With attachToRoot false the parent only resolves layout parameters; the caller, or a
   * RecyclerView, adds the view later.
   */
  @NonNull
  public static AddFundItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with the component chosen by the caller.
   */
  @Deprecated
  @NonNull
  public static AddFundItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddFundItemviewBinding>inflateInternal(inflater, R.layout.add_fund_itemview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout parameters are not resolved against one.
   */
  @NonNull
  public static AddFundItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFundItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddFundItemviewBinding>inflateInternal(inflater, R.layout.add_fund_itemview, null, false, component);
  }

  /**
   * For a view already inflated from add_fund_itemview, using the default component.
   */
  @NonNull
  public static AddFundItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFundItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddFundItemviewBinding)bind(component, view, R.layout.add_fund_itemview);
  }
}
