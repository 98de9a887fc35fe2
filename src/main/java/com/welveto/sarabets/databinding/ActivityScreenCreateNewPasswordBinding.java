/*
 * Typed holder for the five views of the create-new-password screen: three text inputs, the submit
 * button and the parent layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_screen_create_new_password, and each bind overload ends in the base bind.
 * Overloads without a component fill in DataBindingUtil's default. The generated subclass fills
 * the final fields once through the protected constructor.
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

/** Data-binding holder for R.layout.activity_screen_create_new_password: one field per view with an id. */
public abstract class ActivityScreenCreateNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordET;

  @NonNull
  public final EditText newPassMobileNoET;

  @NonNull
  public final EditText newPasswordET;

  /**
   * This is the root of the layout: the subclass passes slot 0 here instead of keeping a separate
   * root field.
   */
  @NonNull
  public final LinearLayout newPasswordParent;

  @NonNull
  public final AppCompatButton passwordSubmitBtnBtn;

  /**
   * Parameters are in field-name order, and the subclass decides which mapped slot feeds each one.
   * Reordering them here needs the same change there.
   */
  protected ActivityScreenCreateNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPasswordET, EditText newPassMobileNoET, EditText newPasswordET, LinearLayout newPasswordParent, AppCompatButton passwordSubmitBtnBtn) {
    // The count is for observed objects; the subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordET = confirmPasswordET;
    this.newPassMobileNoET = newPassMobileNoET;
    this.newPasswordET = newPasswordET;
    this.newPasswordParent = newPasswordParent;
    this.passwordSubmitBtnBtn = passwordSubmitBtnBtn;
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout params for the
   * returned root.
   */
  @NonNull
  public static ActivityScreenCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the inflate overloads that take a parent. The layout id chooses what is
   * inflated, and the type argument fixes the cast.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenCreateNewPasswordBinding>inflateInternal(inflater, R.layout.activity_screen_create_new_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for a caller that will place getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityScreenCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the new tree stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenCreateNewPasswordBinding>inflateInternal(inflater, R.layout.activity_screen_create_new_password, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityScreenCreateNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenCreateNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityScreenCreateNewPasswordBinding)bind(component, view, R.layout.activity_screen_create_new_password);
  }
}
