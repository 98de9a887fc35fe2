/*
 * Holds the five views of one bid row on a play screen, each set once in the constructor from
 * views the subclass finds.
 */
package com.welveto.sarabets.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Binding of play_game_itemview: one bid row of a play screen with its delete button. */
public abstract class PlayGameItemviewBinding extends PlainBinding {
  @NonNull public final TextView btnDelete;
  @NonNull public final TextView tvDigits;
  @NonNull public final TextView tvPana;
  @NonNull public final TextView tvPoints;
  @NonNull public final TextView tvSession;

  protected PlayGameItemviewBinding(Object bindingComponent, View root, TextView btnDelete, TextView tvDigits, TextView tvPana, TextView tvPoints, TextView tvSession) {
    // PlainBinding's constructor runs first with no observable fields; the views are then assigned
    // before any subclass calls bindRoot.
    super(bindingComponent, root);
    this.btnDelete = btnDelete;
    this.tvDigits = tvDigits;
    this.tvPana = tvPana;
    this.tvPoints = tvPoints;
    this.tvSession = tvSession;
  }
}
