/*
 * Declares the register screen's typed view references and the static factories that create them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_screen_register. bind wraps a view tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and hands them to the protected constructor, which stores each one once
 * in a final field.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Data-binding holder for R.layout.activity_screen_register: one field per view with an id. */
public abstract class ActivityScreenRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ScrollView signUpParent;

  @NonNull
  public final AppCompatButton signupBtn;

  @NonNull
  public final EditText signupEmailET;

  @NonNull
  public final EditText signupMobileNoET;

  @NonNull
  public final EditText signupMpinET;

  @NonNull
  public final EditText signupNameET;

  @NonNull
  public final EditText signupPasswordET;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position, and a subclass
   * must pass the views in exactly this order; _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  protected ActivityScreenRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReferralCode, LinearLayout llLogin, ScrollView signUpParent, AppCompatButton signupBtn, EditText signupEmailET, EditText signupMobileNoET, EditText signupMpinET, EditText signupNameET, EditText signupPasswordET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReferralCode = etReferralCode;
    this.llLogin = llLogin;
    this.signUpParent = signUpParent;
    this.signupBtn = signupBtn;
    this.signupEmailET = signupEmailET;
    this.signupMobileNoET = signupMobileNoET;
    this.signupMpinET = signupMpinET;
    this.signupNameET = signupNameET;
    this.signupPasswordET = signupPasswordET;
  }

  /**
   * The root parameter supplies layout parameters only; when attachToRoot is true, the inflated
   * view is also added to it.
   */
  @NonNull
  public static ActivityScreenRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenRegisterBinding>inflateInternal(inflater, R.layout.activity_screen_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the returned root has no parent
    // layout parameters yet.
    return ViewDataBinding.<ActivityScreenRegisterBinding>inflateInternal(inflater, R.layout.activity_screen_register, null, false, component);
  }

  public static ActivityScreenRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for this layout id on the given view back to the register
    // binding type.
    return (ActivityScreenRegisterBinding)bind(component, view, R.layout.activity_screen_register);
  }
}
