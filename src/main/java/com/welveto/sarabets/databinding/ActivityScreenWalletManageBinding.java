/*
 * Binds the wallet management screen by exposing its views. These are a save button, two cards,
 * five bank detail fields, three payment rows, a slider layout and the header views. A concrete
 * subclass passes the views in, and the protected constructor stores each one once in a final
 * field. The static inflate and bind methods all target R.layout.activity_screen_wallet_manage,
 * either by inflating it or by wrapping an existing view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public abstract class ActivityScreenWalletManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveBank;

  @NonNull
  public final CardView cvBank;

  @NonNull
  public final CardView cvUpi;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etHolder;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llPaytm;

  @NonNull
  public final LinearLayout llPhonePe;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final ImageView walletBackBtn;

  @NonNull
  public final ConstraintLayout walletParent;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final ConstraintLayout walletTop;

  /**
   * Parameters are positional and several share a type: five EditTexts, four LinearLayouts, three
   * ConstraintLayouts and two CardViews. The caller's argument order alone decides which view
   * fills which field, so a swap of the same type would still compile.
   */
  protected ActivityScreenWalletManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveBank, CardView cvBank, CardView cvUpi, EditText etAccount,
      EditText etBankName, EditText etBranch, EditText etHolder, EditText etIfsc,
      LinearLayout llGooglePay, LinearLayout llPaytm, LinearLayout llPhonePe,
      ConstraintLayout llTop, LinearLayout sliderLayout, ImageView walletBackBtn,
      ConstraintLayout walletParent, TextView walletTitle, ConstraintLayout walletTop) {
    // Gives ViewDataBinding the component, the root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveBank = btnSaveBank;
    this.cvBank = cvBank;
    this.cvUpi = cvUpi;
    this.etAccount = etAccount;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etHolder = etHolder;
    this.etIfsc = etIfsc;
    this.llGooglePay = llGooglePay;
    this.llPaytm = llPaytm;
    this.llPhonePe = llPhonePe;
    this.llTop = llTop;
    this.sliderLayout = sliderLayout;
    this.walletBackBtn = walletBackBtn;
    this.walletParent = walletParent;
    this.walletTitle = walletTitle;
    this.walletTop = walletTop;
  }

  @NonNull
  public static ActivityScreenWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wallet management layout, honouring root and attachToRoot as LayoutInflater
    // does.
    return ViewDataBinding.<ActivityScreenWalletManageBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenWalletManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityScreenWalletManageBinding>inflateInternal(inflater, R.layout.activity_screen_wallet_manage, null, false, component);
  }

  public static ActivityScreenWalletManageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenWalletManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the library's bind returns the base binding type for the given layout
    // id.
    return (ActivityScreenWalletManageBinding)bind(component, view, R.layout.activity_screen_wallet_manage);
  }
}
