/*
 * Collects the views shared by every play-screen layout into typed fields for its concrete
 * bindings. A subclass calls the static views method inside its super call, since no instance
 * exists yet, and passes the resulting array here. The constructor picks the fields out by slot
 * and then binds the root.
 */
package com.welveto.sarabets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.sarabets.R;

/**
 * The views every play-screen layout shares (header play_bid_header, footer play_bid_footer, and the entry
 * fields between them). Slots follow document order; a layout without etDigits/etCloseDigits leaves them null.
 */
public abstract class PlayScreenBinding extends PlainBinding {
  private static final SparseIntArray IDS = new SparseIntArray();
  /**
   * One more than the highest slot, 15, because mapBindings fills an array of exactly this length;
   * adding a slot above 15 means raising COUNT.
   */
  private static final int COUNT = 16;
  static {
    IDS.put(R.id.btnBack, 1);
    IDS.put(R.id.tvGameName, 2);
    IDS.put(R.id.tvWalletBalance, 3);
    IDS.put(R.id.sessionGroup, 4);
    IDS.put(R.id.rbOpen, 5);
    IDS.put(R.id.rbClose, 6);
    IDS.put(R.id.etDigits, 7);
    IDS.put(R.id.etCloseDigits, 8);
    // Slots 9 and 10 are mapped, but the constructor stores neither in a field.
    IDS.put(R.id.rbOdd, 9);
    IDS.put(R.id.rbEven, 10);
    IDS.put(R.id.etPoints, 11);
    IDS.put(R.id.btnAdd, 12);
    IDS.put(R.id.rvBids, 13);
    IDS.put(R.id.tvTotal, 14);
    IDS.put(R.id.btnSubmit, 15);
  }

  @NonNull public final TextView btnBack;
  @NonNull public final Button btnAdd;
  @NonNull public final Button btnSubmit;
  @Nullable public final EditText etCloseDigits;
  @Nullable public final EditText etDigits;
  @NonNull public final EditText etPoints;
  @NonNull public final RadioButton rbClose;
  @NonNull public final RadioButton rbOpen;
  @NonNull public final RecyclerView rvBids;
  @NonNull public final RadioGroup sessionGroup;
  @NonNull public final TextView tvGameName;
  @NonNull public final TextView tvTotal;
  @NonNull public final TextView tvWalletBalance;

  /** The views of a play layout by slot, for the constructor. */
  protected static Object[] views(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Static so it can run inside a subclass's super call; no includes are passed.
    return mapBindings(bindingComponent, root, COUNT, null, IDS);
  }

  protected PlayScreenBinding(Object bindingComponent, View root, Object[] b) {
    super(bindingComponent, root);
    // Slot 0, the root, is not read here. Each cast must match the view type the layout uses for
    // that id, or a ClassCastException follows.
    btnBack = (TextView) b[1];
    tvGameName = (TextView) b[2];
    tvWalletBalance = (TextView) b[3];
    sessionGroup = (RadioGroup) b[4];
    rbOpen = (RadioButton) b[5];
    rbClose = (RadioButton) b[6];
    etDigits = (EditText) b[7];
    etCloseDigits = (EditText) b[8];
    etPoints = (EditText) b[11];
    btnAdd = (Button) b[12];
    rvBids = (RecyclerView) b[13];
    tvTotal = (TextView) b[14];
    btnSubmit = (Button) b[15];
    // Comes last so every field is assigned before the root is tagged and the binding invalidated.
    bindRoot(root);
  }
}
