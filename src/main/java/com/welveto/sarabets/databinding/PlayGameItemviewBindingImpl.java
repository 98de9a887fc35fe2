/*
 * Maps the five ids of a bid row into slots 1 to 5 and passes the views, in the parent's parameter
 * order, to PlayGameItemviewBinding.
 */
package com.welveto.sarabets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welveto.sarabets.R;

/** Views of play_game_itemview by id; slots follow document order, the root is slot 0. */
public class PlayGameItemviewBindingImpl extends PlayGameItemviewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvPana, 1);
    sViewsWithIds.put(R.id.tvDigits, 2);
    sViewsWithIds.put(R.id.tvSession, 3);
    sViewsWithIds.put(R.id.tvPoints, 4);
    sViewsWithIds.put(R.id.btnDelete, 5);
  }

  public PlayGameItemviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, with the root at 0; there are no included layouts, so null is passed for them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PlayGameItemviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (btnDelete) comes first because the parent lists btnDelete first; the order is not
    // slot order.
    super(bindingComponent, root,
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]);
    // Only now, with the five fields set, is the root tagged and the binding invalidated.
    bindRoot(root);
  }
}
