/*
 * Exposes the views of a bid history row, nine TextViews and two LinearLayouts, together with
 * static factories that build the binding for R.layout.bid_history_itemview. A factory either
 * inflates the layout through ViewDataBinding.inflateInternal or attaches to an inflated view
 * through ViewDataBinding.bind. The layout id is fixed in every factory, so a binding from here
 * always describes that one layout. Fields are final and assigned once in the constructor.
 * closePanaLayout and sessionLayout are containers, so changing one of them shows or hides its
 * whole group of child views at once.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public abstract class BidHistoryItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bidClosePana;

  @NonNull
  public final TextView bidClosePanaTitle;

  @NonNull
  public final TextView bidDate;

  @NonNull
  public final TextView bidGameName;

  @NonNull
  public final TextView bidOpenPana;

  @NonNull
  public final TextView bidOpenPanaTitle;

  @NonNull
  public final TextView bidPana;

  @NonNull
  public final TextView bidPoints;

  @NonNull
  public final TextView bidSession;

  @NonNull
  public final LinearLayout closePanaLayout;

  @NonNull
  public final LinearLayout sessionLayout;

  /**
   * Nine TextView parameters sit together, so the order must match the subclass's call exactly; a
   * swap still compiles and would show, for example, points where the date belongs.
   */
  protected BidHistoryItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bidClosePana, TextView bidClosePanaTitle, TextView bidDate, TextView bidGameName,
      TextView bidOpenPana, TextView bidOpenPanaTitle, TextView bidPana, TextView bidPoints,
      TextView bidSession, LinearLayout closePanaLayout, LinearLayout sessionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidClosePana = bidClosePana;
    this.bidClosePanaTitle = bidClosePanaTitle;
    this.bidDate = bidDate;
    this.bidGameName = bidGameName;
    this.bidOpenPana = bidOpenPana;
    this.bidOpenPanaTitle = bidOpenPanaTitle;
    this.bidPana = bidPana;
    this.bidPoints = bidPoints;
    this.bidSession = bidSession;
    this.closePanaLayout = closePanaLayout;
    this.sessionLayout = sessionLayout;
  }

  /**
   * With attachToRoot false the parent supplies layout parameters only; with true the row is added
   * to the parent at once, which a RecyclerView adapter does not allow.
   */
  @NonNull
  public static BidHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static BidHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BidHistoryItemviewBinding>inflateInternal(inflater, R.layout.bid_history_itemview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for when no container is at hand.
   */
  @NonNull
  public static BidHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less inflate with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static BidHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BidHistoryItemviewBinding>inflateInternal(inflater, R.layout.bid_history_itemview, null, false, component);
  }

  /**
   * Attaches to a view already inflated from bid_history_itemview, using the default component.
   */
  @NonNull
  public static BidHistoryItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BidHistoryItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns.
    return (BidHistoryItemviewBinding)bind(component, view, R.layout.bid_history_itemview);
  }
}
