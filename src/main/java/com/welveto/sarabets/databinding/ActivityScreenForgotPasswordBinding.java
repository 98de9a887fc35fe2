/*
 * Typed holder for the forgot-password screen: the mobile number input, the submit button and the
 * parent layout. Inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.activity_screen_forgot_password, and bind overloads lead to the base bind. The shorter
 * overloads supply DataBindingUtil's default component. The generated subclass sets the three
 * final fields once through the protected constructor.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Data-binding holder for R.layout.activity_screen_forgot_password: one field per view with an id. */
public abstract class ActivityScreenForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText forgotMobileNoET;

  /**
   * Root of the layout, fed from slot 0 by the subclass rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout forgotParent;

  @NonNull
  public final AppCompatButton forgotSubmitBtn;

  /**
   * Parameters are in field-name order, and the subclass picks the slot for each argument, so both
   * must change together.
   */
  protected ActivityScreenForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText forgotMobileNoET, LinearLayout forgotParent, AppCompatButton forgotSubmitBtn) {
    // The local field count is for observed objects; none are used, so the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotMobileNoET = forgotMobileNoET;
    this.forgotParent = forgotParent;
    this.forgotSubmitBtn = forgotSubmitBtn;
  }

  /**
   * attachToRoot false keeps the view detached, while root still provides layout params.
   */
  @NonNull
  public static ActivityScreenForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects what is inflated, and the type argument sets the returned binding's
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_screen_forgot_password, root, attachToRoot, component);
  }

  /**
   * There is no parent at all, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityScreenForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_screen_forgot_password, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static ActivityScreenForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding; the cast holds for a view from this layout.
    return (ActivityScreenForgotPasswordBinding)bind(component, view, R.layout.activity_screen_forgot_password);
  }
}
