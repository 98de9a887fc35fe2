/*
 * Holds the three text views of a wallet transaction row and gives two ways to get them: inflate
 * the wallet_trn_itemview layout, with or without a parent, or bind a view already inflated from
 * it. Each inflate and bind variant without a component passes DataBindingUtil's default component
 * to its deprecated twin. The twins hand the layout id to ViewDataBinding, which builds the
 * concrete subclass and fills the fields through the protected constructor. The fields are final,
 * so each is set once for the life of the binding.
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

/** Views of one wallet_trn_itemview row (AdapterWalletTrn): note, date and amount. */
public abstract class WalletTrnItemviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView trnAmount;

  @NonNull
  public final android.widget.TextView trnDate;

  @NonNull
  public final android.widget.TextView trnNote;

  /**
   * Only the generated subclass calls this. It passes the views in field-name order (amount, date,
   * note), not in the order they appear in the layout.
   */
  protected WalletTrnItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView trnAmount,
      android.widget.TextView trnDate,
      android.widget.TextView trnNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trnAmount = trnAmount;
    this.trnDate = trnDate;
    this.trnNote = trnNote;
  }

  @NonNull
  public static WalletTrnItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new row, and the
    // caller attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTrnItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletTrnItemviewBinding>inflateInternal(inflater, R.layout.wallet_trn_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static WalletTrnItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTrnItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated without layout parameters from a container.
    return ViewDataBinding.<WalletTrnItemviewBinding>inflateInternal(inflater, R.layout.wallet_trn_itemview, null, false, component);
  }

  public static WalletTrnItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletTrnItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from wallet_trn_itemview, such as a
    // recycled row view.
    return (WalletTrnItemviewBinding)bind(component, view, R.layout.wallet_trn_itemview);
  }
}
