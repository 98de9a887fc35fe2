/*
 * Gives the withdraw-fund screen typed access to its 24 views, held as final public fields, plus
 * static factories that inflate R.layout.activity_screen_wallet_withdraw_fund or bind an existing
 * view of it. The shorter overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which call inflateInternal or bind with the fixed layout ID. The constructor only
 * assigns the views it receives, by parameter position, so the subclass decides which inflated
 * view lands in which field. The fields never change after construction.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welveto.sarabets.R;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivityScreenWalletWithdrawFundBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText etwfAmount;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayout llwithdrawlItems;

  @NonNull
  public final MKLoader loader;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView rvWithdrawFund;

  @NonNull
  public final TextInputLayout signupMobileNoETLayout;

  @NonNull
  public final Spinner spinUpiNo;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout telegram;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView tvWithdrawCloseTime;

  @NonNull
  public final TextView tvWithdrawOpenTime;

  @NonNull
  public final TextView tvtrn;

  @NonNull
  public final TextView txtDepositLive;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final LinearLayout whatsapp;

  @NonNull
  public final AppCompatButton withdrawFundSubmitBtn;

  @NonNull
  public final ConstraintLayout withdrawParent;

  /**
   * Parameter order is the contract with the subclass. Each argument is stored in the field of the
   * same name, so swapping two views of the same type still compiles but puts the wrong view in
   * each field.
   */
  protected ActivityScreenWalletWithdrawFundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextInputEditText etwfAmount,
      ConstraintLayout llTop, LinearLayout llwithdrawlItems, MKLoader loader,
      LinearLayout noDataFound, RecyclerView rvWithdrawFund,
      TextInputLayout signupMobileNoETLayout, Spinner spinUpiNo, SwipeRefreshLayout swipe,
      LinearLayout telegram, TextView tvTelegram, TextView tvWalletBalance, TextView tvWhatsapp,
      TextView tvWithdrawCloseTime, TextView tvWithdrawOpenTime, TextView tvtrn,
      TextView txtDepositLive, TextView txtMobile, TextView txtName, TextView walletTitle,
      LinearLayout whatsapp, AppCompatButton withdrawFundSubmitBtn,
      ConstraintLayout withdrawParent) {
    // _localFieldCount goes to ViewDataBinding, which reserves that many observed local fields.
    // The shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etwfAmount = etwfAmount;
    this.llTop = llTop;
    this.llwithdrawlItems = llwithdrawlItems;
    this.loader = loader;
    this.noDataFound = noDataFound;
    this.rvWithdrawFund = rvWithdrawFund;
    this.signupMobileNoETLayout = signupMobileNoETLayout;
    this.spinUpiNo = spinUpiNo;
    this.swipe = swipe;
    this.telegram = telegram;
    this.tvTelegram = tvTelegram;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWhatsapp = tvWhatsapp;
    this.tvWithdrawCloseTime = tvWithdrawCloseTime;
    this.tvWithdrawOpenTime = tvWithdrawOpenTime;
    this.tvtrn = tvtrn;
    this.txtDepositLive = txtDepositLive;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.walletTitle = walletTitle;
    this.whatsapp = whatsapp;
    this.withdrawFundSubmitBtn = withdrawFundSubmitBtn;
    this.withdrawParent = withdrawParent;
  }

  @NonNull
  public static ActivityScreenWalletWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless it is set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenWalletWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout parameters.
    // The caller must attach binding.getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityScreenWalletWithdrawFundBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_withdraw_fund, null, false, component);
  }

  @NonNull
  public static ActivityScreenWalletWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenWalletWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here repeats the same layout ID, so renaming the layout file means changing
    // each of these calls.
    return ViewDataBinding.<ActivityScreenWalletWithdrawFundBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_withdraw_fund, root, attachToRoot, component);
  }

  public static ActivityScreenWalletWithdrawFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScreenWalletWithdrawFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout. The layout ID lets the library
    // pick the matching binding class.
    return (ActivityScreenWalletWithdrawFundBinding)bind(component, view, R.layout.activity_screen_wallet_withdraw_fund);
  }
}
