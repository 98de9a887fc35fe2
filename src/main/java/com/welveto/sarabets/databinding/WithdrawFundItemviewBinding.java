/*
 * Holds the views of one withdrawal row: the root card plus six text views for payment id, amount,
 * date, status, method and remark. It offers inflating withdraw_fund_itemview, with or without a
 * parent, or binding an already inflated view. The variants without a component pass
 * DataBindingUtil's default component to their deprecated twins, which give the layout id to
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, and the subclass fills these
 * final fields once through the protected constructor. The card field and the binding's root are
 * the same view, so anything set on the card applies to the whole row.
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

/** Views of one withdraw_fund_itemview row (AdapterWithdrawFund); the root card is wfCardView. */
public abstract class WithdrawFundItemviewBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, passed in from slot 0 of the mapped views.
   */
  @NonNull
  public final androidx.cardview.widget.CardView wfCardView;

  @NonNull
  public final android.widget.TextView wfPaymentAmount;

  @NonNull
  public final android.widget.TextView wfPaymentDate;

  @NonNull
  public final android.widget.TextView wfPaymentId;

  @NonNull
  public final android.widget.TextView wfPaymentMethod;

  @NonNull
  public final android.widget.TextView wfPaymentStatus;

  @NonNull
  public final android.widget.TextView withdrawRemark;

  /**
   * The generated subclass supplies the views in this parameter order: card first, then the text
   * views in field-name order.
   */
  protected WithdrawFundItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView wfCardView,
      android.widget.TextView wfPaymentAmount,
      android.widget.TextView wfPaymentDate,
      android.widget.TextView wfPaymentId,
      android.widget.TextView wfPaymentMethod,
      android.widget.TextView wfPaymentStatus,
      android.widget.TextView withdrawRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wfCardView = wfCardView;
    this.wfPaymentAmount = wfPaymentAmount;
    this.wfPaymentDate = wfPaymentDate;
    this.wfPaymentId = wfPaymentId;
    this.wfPaymentMethod = wfPaymentMethod;
    this.wfPaymentStatus = wfPaymentStatus;
    this.withdrawRemark = withdrawRemark;
  }

  @NonNull
  public static WithdrawFundItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller attaches
    // the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawFundItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawFundItemviewBinding>inflateInternal(inflater, R.layout.withdraw_fund_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawFundItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawFundItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the card gets no layout parameters from a container.
    return ViewDataBinding.<WithdrawFundItemviewBinding>inflateInternal(inflater, R.layout.withdraw_fund_itemview, null, false, component);
  }

  public static WithdrawFundItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawFundItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from withdraw_fund_itemview.
    return (WithdrawFundItemviewBinding)bind(component, view, R.layout.withdraw_fund_itemview);
  }
}
