/*
 * Binds the user profile layout by holding one final reference to each view the code exposes.
 * These cover the header and back button, the profile edit form, the menu cards, the contact rows,
 * the notification switch and the loader. Callers get an instance only through the static inflate
 * or bind methods, and each of these ends at R.layout.activity_screen_user_profile. A concrete
 * subclass supplies the views to the protected constructor, which just stores them. The fields are
 * set once and never reassigned, so each reference stays tied to the view tree the binding was
 * built from.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welveto.sarabets.R;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivityScreenUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changePassView;

  @NonNull
  public final LinearLayout contactUsView;

  @NonNull
  public final LinearLayout editProfileBtn;

  @NonNull
  public final TextInputEditText etUserEmail;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final MaterialCardView llChangePassView;

  @NonNull
  public final MaterialCardView llContactUsView;

  @NonNull
  public final LinearLayout llProfileLogout;

  @NonNull
  public final MaterialCardView llProfileView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MKLoader loader;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView profileBackBtn;

  @NonNull
  public final LinearLayout profileItems;

  /**
   * Root of the layout. The implementation fills it from slot 0 of the mapped views, the slot
   * reserved for the root itself, not from an entry in its id table.
   */
  @NonNull
  public final ConstraintLayout profileParent;

  @NonNull
  public final AppCompatButton profileSubmitBtn;

  @NonNull
  public final LinearLayout profileTop;

  @NonNull
  public final LinearLayout profileViews;

  @NonNull
  public final TextInputLayout signupEmailETLayout;

  @NonNull
  public final TextInputLayout signupNameETLayout;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactTelegram;

  @NonNull
  public final TextView tvContactWhatsApp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Parameters are positional and several share a type: nine LinearLayouts, seven TextViews, three
   * MaterialCardViews, two TextInputEditTexts and two TextInputLayouts. The argument order in the
   * implementation alone decides which view lands in which field, so swapping two arguments of the
   * same type would still compile but fill the wrong field.
   */
  protected ActivityScreenUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changePassView, LinearLayout contactUsView,
      LinearLayout editProfileBtn, TextInputEditText etUserEmail, TextInputEditText etUserName,
      LinearLayout language, MaterialCardView llChangePassView, MaterialCardView llContactUsView,
      LinearLayout llProfileLogout, MaterialCardView llProfileView, LinearLayout llTop,
      MKLoader loader, ImageView notificationImage, ImageView profileBackBtn,
      LinearLayout profileItems, ConstraintLayout profileParent, AppCompatButton profileSubmitBtn,
      LinearLayout profileTop, LinearLayout profileViews, TextInputLayout signupEmailETLayout,
      TextInputLayout signupNameETLayout, SwitchCompat switchNotification, TextView tvContactEmail,
      TextView tvContactPhone, TextView tvContactTelegram, TextView tvContactWhatsApp,
      TextView tvPhone, TextView tvUserMobile, TextView tvWhatsapp) {
    // Passes the component, the root view and the count of observed local fields to
    // ViewDataBinding. The implementation passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassView = changePassView;
    this.contactUsView = contactUsView;
    this.editProfileBtn = editProfileBtn;
    this.etUserEmail = etUserEmail;
    this.etUserName = etUserName;
    this.language = language;
    this.llChangePassView = llChangePassView;
    this.llContactUsView = llContactUsView;
    this.llProfileLogout = llProfileLogout;
    this.llProfileView = llProfileView;
    this.llTop = llTop;
    this.loader = loader;
    this.notificationImage = notificationImage;
    this.profileBackBtn = profileBackBtn;
    this.profileItems = profileItems;
    this.profileParent = profileParent;
    this.profileSubmitBtn = profileSubmitBtn;
    this.profileTop = profileTop;
    this.profileViews = profileViews;
    this.signupEmailETLayout = signupEmailETLayout;
    this.signupNameETLayout = signupNameETLayout;
    this.switchNotification = switchNotification;
    this.tvContactEmail = tvContactEmail;
    this.tvContactPhone = tvContactPhone;
    this.tvContactTelegram = tvContactTelegram;
    this.tvContactWhatsApp = tvContactWhatsApp;
    this.tvPhone = tvPhone;
    this.tvUserMobile = tvUserMobile;
    this.tvWhatsapp = tvWhatsapp;
  }

  @NonNull
  public static ActivityScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false it is returned
    // unattached but may still take layout params from root.
    return ViewDataBinding.<ActivityScreenUserProfileBinding>inflateInternal(inflater, R.layout.activity_screen_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is neither attached nor given parent
    // layout params.
    return ViewDataBinding.<ActivityScreenUserProfileBinding>inflateInternal(inflater, R.layout.activity_screen_user_profile, null, false, component);
  }

  public static ActivityScreenUserProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type for the given layout id, so the result is
    // cast to this class.
    return (ActivityScreenUserProfileBinding)bind(component, view, R.layout.activity_screen_user_profile);
  }
}
