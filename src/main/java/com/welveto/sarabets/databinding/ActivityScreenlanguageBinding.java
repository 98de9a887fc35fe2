/*
 * Declares typed references to the screenlanguage layout's continue button and six radio buttons,
 * plus the static factories that build them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_screenlanguage. bind attaches a binding
 * to a tree that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Data-binding holder for R.layout.activity_screenlanguage: one field per view with an id. */
public abstract class ActivityScreenlanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbGujarati;

  @NonNull
  public final RadioButton rbHindi;

  @NonNull
  public final RadioButton rbKannada;

  @NonNull
  public final RadioButton rbMalayalam;

  @NonNull
  public final RadioButton rbMarathi;

  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by name; each
   * view is stored once in a final field.
   */
  protected ActivityScreenlanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, RadioButton rbEnglish, RadioButton rbGujarati, RadioButton rbHindi, RadioButton rbKannada, RadioButton rbMalayalam, RadioButton rbMarathi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rbEnglish = rbEnglish;
    this.rbGujarati = rbGujarati;
    this.rbHindi = rbHindi;
    this.rbKannada = rbKannada;
    this.rbMalayalam = rbMalayalam;
    this.rbMarathi = rbMarathi;
  }

  @NonNull
  public static ActivityScreenlanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenlanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties these factories to activity_screenlanguage.
    return ViewDataBinding.<ActivityScreenlanguageBinding>inflateInternal(inflater, R.layout.activity_screenlanguage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenlanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenlanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenlanguageBinding>inflateInternal(inflater, R.layout.activity_screenlanguage, null, false, component);
  }

  public static ActivityScreenlanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenlanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view and casts it to this
    // type.
    return (ActivityScreenlanguageBinding)bind(component, view, R.layout.activity_screenlanguage);
  }
}
