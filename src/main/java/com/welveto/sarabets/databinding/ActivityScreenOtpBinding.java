/*
 * Gives typed access to the four id'd views of the OTP screen: a TextView tvOtpMobile, an EditText
 * etOtp, an AppCompatButton btnVerify and a TextView btnResend. Each inflate overload and bind
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_screen_otp. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass casts the
 * views out of its bindings array, and the protected constructor stores them in final fields.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Data-binding holder for R.layout.activity_screen_otp: one field per view with an id. */
public abstract class ActivityScreenOtpBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a button class, so it must be handled as a TextView.
   */
  @NonNull
  public final TextView btnResend;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView tvOtpMobile;

  /**
   * Parameters follow field-name order (btnResend, btnVerify, etOtp, tvOtpMobile), the reverse of
   * their slots 4 to 1. _localFieldCount is 0 from the shown subclass.
   */
  protected ActivityScreenOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnResend, AppCompatButton btnVerify, EditText etOtp, TextView tvOtpMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.tvOtpMobile = tvOtpMobile;
  }

  /**
   * Uses the default component. root gives layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityScreenOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it and returns the binding cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenOtpBinding>inflateInternal(inflater, R.layout.activity_screen_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityScreenOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenOtpBinding>inflateInternal(inflater, R.layout.activity_screen_otp, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityScreenOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_screen_otp.
    return (ActivityScreenOtpBinding)bind(component, view, R.layout.activity_screen_otp);
  }
}
