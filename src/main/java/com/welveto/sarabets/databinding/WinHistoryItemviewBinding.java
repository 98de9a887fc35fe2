/*
 * Holds the four text views of a winning-history row and gives the ways to get them: inflate
 * win_history_itemview, with or without a parent, or bind a view already inflated from it. The
 * variants without a component pass DataBindingUtil's default component to their deprecated twins.
 * Those twins give the layout id to ViewDataBinding, which creates the concrete subclass. The
 * subclass fills these final fields once through the protected constructor, and callers then set
 * the row's texts directly on the fields.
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

/** Views of one win_history_itemview row: note, amount, date, request number. */
public abstract class WinHistoryItemviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView winAmount;

  @NonNull
  public final android.widget.TextView winDate;

  @NonNull
  public final android.widget.TextView winNote;

  @NonNull
  public final android.widget.TextView winTxReqNo;

  /**
   * The generated subclass passes the views in field-name order (amount, date, note, request
   * number), not in the order they appear in the layout.
   */
  protected WinHistoryItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView winAmount,
      android.widget.TextView winDate,
      android.widget.TextView winNote,
      android.widget.TextView winTxReqNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winAmount = winAmount;
    this.winDate = winDate;
    this.winNote = winNote;
    this.winTxReqNo = winTxReqNo;
  }

  @NonNull
  public static WinHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WinHistoryItemviewBinding>inflateInternal(inflater, R.layout.win_history_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static WinHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<WinHistoryItemviewBinding>inflateInternal(inflater, R.layout.win_history_itemview, null, false, component);
  }

  public static WinHistoryItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinHistoryItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from win_history_itemview.
    return (WinHistoryItemviewBinding)bind(component, view, R.layout.win_history_itemview);
  }
}
