/*
 * Exposes the eleven views of R.layout.activity_screen_sign_in as public final fields: two
 * EditTexts for mobile and password, two AppCompatButtons, several text views, containers and the
 * ConstraintLayout loginParent. ActivityScreenSignInBindingImpl supplies the concrete constructor
 * that looks these views up. Because this class is abstract, callers obtain instances through the
 * static inflate or bind methods. The non-deprecated inflate overloads and bind(View) route to the
 * deprecated variants with DataBindingUtil's default component.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public abstract class ActivityScreenSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final AppCompatButton loginBtn;

  /**
   * Root of the layout; the Impl fills it from binding slot 0, which holds the inflated root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout loginParent;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView tvForogtPass;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Parameter order is alphabetical by field name, not layout order. The Impl must therefore pass
   * each view from the slot its id map assigns, for example btnRegister from slot 8 and tvWhatsapp
   * from slot 10. A mismatch hands fields the wrong views or fails the casts.
   */
  protected ActivityScreenSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, EditText etMobile, EditText etPassword, ImageView ivPhone,
      LinearLayout llWhatsapp, AppCompatButton loginBtn, ConstraintLayout loginParent,
      LinearLayout phoneContainer, TextView tvForogtPass, TextView tvHeader, TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivPhone = ivPhone;
    this.llWhatsapp = llWhatsapp;
    this.loginBtn = loginBtn;
    this.loginParent = loginParent;
    this.phoneContainer = phoneContainer;
    this.tvForogtPass = tvForogtPass;
    this.tvHeader = tvHeader;
    this.tvWhatsapp = tvWhatsapp;
  }

  @NonNull
  public static ActivityScreenSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_screen_sign_in and returns the binding for its root. When attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityScreenSignInBinding>inflateInternal(inflater, R.layout.activity_screen_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the sign-in tree is returned detached, for the caller to place
    // itself.
    return ViewDataBinding.<ActivityScreenSignInBinding>inflateInternal(inflater, R.layout.activity_screen_sign_in, null, false, component);
  }

  public static ActivityScreenSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree, which must be the root of activity_screen_sign_in. The cast is
    // needed because the base bind returns ViewDataBinding.
    return (ActivityScreenSignInBinding)bind(component, view, R.layout.activity_screen_sign_in);
  }
}
