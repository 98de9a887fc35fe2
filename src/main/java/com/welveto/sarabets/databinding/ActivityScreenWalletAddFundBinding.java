/*
 * Binds the add-funds wallet screen by exposing final references to its views. These include the
 * back and help icons, the balance texts, the amount field, four fixed amount buttons, four
 * payment option rows and the pay button. The protected constructor only stores views handed in by
 * a concrete subclass. Every static factory ends at R.layout.activity_screen_wallet_add_fund,
 * either by inflating it or by wrapping an existing view. Beyond the state inherited from
 * ViewDataBinding, the class holds nothing that changes.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public abstract class ActivityScreenWalletAddFundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBackBtn;

  /**
   * This field is not the layout root. The implementation fills it from slot 1, while the root
   * ScrollView stays in the implementation only.
   */
  @NonNull
  public final LinearLayout addFundParent;

  @NonNull
  public final Button btn1000;

  @NonNull
  public final Button btn200;

  @NonNull
  public final Button btn2000;

  @NonNull
  public final Button btn500;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final EditText etafAmount;

  @NonNull
  public final LinearLayout layoutBhim;

  @NonNull
  public final LinearLayout layoutGpay;

  @NonNull
  public final LinearLayout layoutPaytm;

  @NonNull
  public final LinearLayout layoutPhonePe;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final TextView playMainGameWalletBalance;

  @NonNull
  public final TextView tvMinDeposit;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final LinearLayout walletView;

  /**
   * Parameters are positional and several share a type: four Buttons, six LinearLayouts, four
   * TextViews and three ImageViews. Only the argument order in the implementation decides which
   * view lands in which field.
   */
  protected ActivityScreenWalletAddFundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBackBtn, LinearLayout addFundParent, Button btn1000,
      Button btn200, Button btn2000, Button btn500, ImageView btnHelp, ImageView coin,
      TextView currentBalance, EditText etafAmount, LinearLayout layoutBhim,
      LinearLayout layoutGpay, LinearLayout layoutPaytm, LinearLayout layoutPhonePe,
      AppCompatButton payBtn, TextView playMainGameWalletBalance, TextView tvMinDeposit,
      TextView walletTitle, LinearLayout walletView) {
    // The implementation passes 0 as the local field count, so nothing is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBackBtn = addBackBtn;
    this.addFundParent = addFundParent;
    this.btn1000 = btn1000;
    this.btn200 = btn200;
    this.btn2000 = btn2000;
    this.btn500 = btn500;
    this.btnHelp = btnHelp;
    this.coin = coin;
    this.currentBalance = currentBalance;
    this.etafAmount = etafAmount;
    this.layoutBhim = layoutBhim;
    this.layoutGpay = layoutGpay;
    this.layoutPaytm = layoutPaytm;
    this.layoutPhonePe = layoutPhonePe;
    this.payBtn = payBtn;
    this.playMainGameWalletBalance = playMainGameWalletBalance;
    this.tvMinDeposit = tvMinDeposit;
    this.walletTitle = walletTitle;
    this.walletView = walletView;
  }

  @NonNull
  public static ActivityScreenWalletAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenWalletAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the add-funds layout through the library, honouring root and attachToRoot as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityScreenWalletAddFundBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_add_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenWalletAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenWalletAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityScreenWalletAddFundBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_add_fund, null, false, component);
  }

  public static ActivityScreenWalletAddFundBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenWalletAddFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the library's bind returns the base binding type for the layout id.
    return (ActivityScreenWalletAddFundBinding)bind(component, view, R.layout.activity_screen_wallet_add_fund);
  }
}
