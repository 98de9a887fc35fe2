package com.welveto.sarabets.databinding;

import android.view.View;

/** Binding of activity_screen_game_digit_jodi_play: the shared play-screen views (PlayScreenBinding). */
public abstract class ActivityScreenGameDigitJodiPlayBinding extends PlayScreenBinding {
  /**
   * Adds no views of its own, so the array passed up only needs the slots PlayScreenBinding reads.
   */
  protected ActivityScreenGameDigitJodiPlayBinding(Object bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, views);
  }
}
