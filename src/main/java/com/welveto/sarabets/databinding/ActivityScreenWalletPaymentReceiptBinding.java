/*
 * Declares the four views of the payment-receipt layout as final fields, with static factories
 * that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_screen_wallet_payment_receipt, and every bind overload ends in
 * ViewDataBinding.bind with the same ID. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so a
 * subclass must find them and pass them in.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public abstract class ActivityScreenWalletPaymentReceiptBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout lltop;

  @NonNull
  public final ImageView paymentBackBtn;

  @NonNull
  public final WebView paymentReceiptWebView;

  @NonNull
  public final TextView walletTitle;

  protected ActivityScreenWalletPaymentReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lltop, ImageView paymentBackBtn,
      WebView paymentReceiptWebView, TextView walletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lltop = lltop;
    this.paymentBackBtn = paymentBackBtn;
    this.paymentReceiptWebView = paymentReceiptWebView;
    this.walletTitle = walletTitle;
  }

  @NonNull
  public static ActivityScreenWalletPaymentReceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenWalletPaymentReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenWalletPaymentReceiptBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_payment_receipt, null, false, component);
  }

  @NonNull
  public static ActivityScreenWalletPaymentReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenWalletPaymentReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityScreenWalletPaymentReceiptBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_payment_receipt, root, attachToRoot, component);
  }

  public static ActivityScreenWalletPaymentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScreenWalletPaymentReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout. The layout ID tells the library which
    // binding type to build for it.
    return (ActivityScreenWalletPaymentReceiptBinding)bind(component, view, R.layout.activity_screen_wallet_payment_receipt);
  }
}
