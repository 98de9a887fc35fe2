/*
 * Gives typed access to the notice list screen: a back image, a RecyclerView named rvNotice and a
 * TextView named tvNoNotice. Each inflate overload and bind resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_screen_notification. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(). The concrete subclass
 * casts the views out of its bindings array and passes them to the protected constructor, which
 * only assigns the three final fields.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Typed access to the views of activity_screen_notification (the notice list screen). */
public abstract class ActivityScreenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoticeBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotice;

  @NonNull
  public final android.widget.TextView tvNoNotice;

  /**
   * Views arrive in field-name order (ivNoticeBack, rvNotice, tvNoNotice), which here matches
   * their slots 1 to 3. _localFieldCount is the number of observable local fields, and the shown
   * subclass passes 0.
   */
  protected ActivityScreenNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNoticeBack, androidx.recyclerview.widget.RecyclerView rvNotice, android.widget.TextView tvNoNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoticeBack = ivNoticeBack;
    this.rvNotice = rvNotice;
    this.tvNoNotice = tvNoNotice;
  }

  /**
   * Uses the default component. root gives layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityScreenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it and returns the binding cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static ActivityScreenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenNotificationBinding>inflateInternal(inflater, R.layout.activity_screen_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityScreenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenNotificationBinding>inflateInternal(inflater, R.layout.activity_screen_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityScreenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_screen_notification.
    return (ActivityScreenNotificationBinding)bind(component, view, R.layout.activity_screen_notification);
  }
}
