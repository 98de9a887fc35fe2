/*
 * Gives typed fields for the three text views of a notice row, plus static entry points that
 * inflate or bind notice_itemview. Each convenience overload fills in the default binding
 * component and forwards to an overload that passes R.layout.notice_itemview to ViewDataBinding.
 * That overload casts the binding returned for the layout.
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

/** Typed access to the views of notice_itemview (one notice row). */
public abstract class NoticeItemviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNoticeDate;

  @NonNull
  public final android.widget.TextView tvNoticeMsg;

  @NonNull
  public final android.widget.TextView tvNoticeTitle;

  protected NoticeItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNoticeDate, android.widget.TextView tvNoticeMsg, android.widget.TextView tvNoticeTitle) {
    // The local field count tells ViewDataBinding how many observable fields to track;
    // NoticeItemviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeMsg = tvNoticeMsg;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static NoticeItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeItemviewBinding>inflateInternal(inflater, R.layout.notice_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoticeItemviewBinding>inflateInternal(inflater, R.layout.notice_itemview, null, false, component);
  }

  @NonNull
  public static NoticeItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method is typed for any binding; with this layout
    // id, the result is the notice_itemview binding.
    return (NoticeItemviewBinding)bind(component, view, R.layout.notice_itemview);
  }
}
