/*
 * Holds typed references to the views of the transaction screen layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_transaction, so the layout id is fixed here and ActivityTransactionBindingImpl
 * supplies the actual views. Callers reach views through the public final fields, which are set
 * once in the constructor and never reassigned. The non-deprecated factories pass
 * DataBindingUtil's default component, while the deprecated overloads let a caller pass one
 * explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.sarabets.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Abstract, so it is never built directly; a subclass must hand every view to the protected
 * constructor.
 */
public abstract class ActivityTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBids;

  @NonNull
  public final ImageView iconFunds;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconPassbook;

  @NonNull
  public final ImageView iconSupport;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final MKLoader loader;

  @NonNull
  public final LinearLayout navBids;

  @NonNull
  public final LinearLayout navFunds;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navPassbook;

  @NonNull
  public final LinearLayout navSupport;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView rvWalletHistory;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView transactionBackBtn;

  @NonNull
  public final TextView walletTitle;

  /**
   * Parameter order must match the order in which the subclass passes views; the five ImageView
   * icons and the seven LinearLayouts share types, so a swapped pair would still compile but point
   * a field at the wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBids, ImageView iconFunds, ImageView iconHome, ImageView iconPassbook,
      ImageView iconSupport, LinearLayout linearLayout, LinearLayout linearLayout2,
      ConstraintLayout llTop, MKLoader loader, LinearLayout navBids, LinearLayout navFunds,
      LinearLayout navHome, LinearLayout navPassbook, LinearLayout navSupport,
      LinearLayout noDataFound, RecyclerView rvWalletHistory, SwipeRefreshLayout swipe,
      ImageView transactionBackBtn, TextView walletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBids = iconBids;
    this.iconFunds = iconFunds;
    this.iconHome = iconHome;
    this.iconPassbook = iconPassbook;
    this.iconSupport = iconSupport;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llTop = llTop;
    this.loader = loader;
    this.navBids = navBids;
    this.navFunds = navFunds;
    this.navHome = navHome;
    this.navPassbook = navPassbook;
    this.navSupport = navSupport;
    this.noDataFound = noDataFound;
    this.rvWalletHistory = rvWalletHistory;
    this.swipe = swipe;
    this.transactionBackBtn = transactionBackBtn;
    this.walletTitle = walletTitle;
  }

  /**
   * With attachToRoot false the parent only resolves layout parameters and the caller adds the
   * view; with true the inflated tree is added to root at once.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component instead of the default one; the layout id is still
   * fixed.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the layout's root element
   * are not resolved against a container.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate, but with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_transaction; the layout id passed along
   * decides which binding is built.
   */
  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityTransactionBinding)bind(component, view, R.layout.activity_transaction);
  }
}
