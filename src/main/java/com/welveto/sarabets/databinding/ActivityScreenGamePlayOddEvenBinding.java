/*
 * Adds the odd and even choice to the shared play-screen binding: after the superclass reads the
 * views array, slots 9 and 10 are cast to rbOdd and rbEven, so the array must hold RadioButtons
 * there.
 */
package com.welveto.sarabets.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

/** Binding of activity_screen_game_play_odd_even: the shared play-screen views plus the odd/even choice. */
public abstract class ActivityScreenGamePlayOddEvenBinding extends PlayScreenBinding {
  @NonNull public final RadioButton rbEven;
  @NonNull public final RadioButton rbOdd;

  protected ActivityScreenGamePlayOddEvenBinding(Object bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, views);
    rbOdd = (RadioButton) views[9];
    rbEven = (RadioButton) views[10];
  }
}
