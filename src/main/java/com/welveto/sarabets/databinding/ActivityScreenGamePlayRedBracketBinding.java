package com.welveto.sarabets.databinding;

import android.view.View;

/** Binding of activity_screen_game_play_red_bracket: the shared play-screen views (PlayScreenBinding). */
public abstract class ActivityScreenGamePlayRedBracketBinding extends PlayScreenBinding {
  /**
   * Adds no views of its own, so the array only needs the slots PlayScreenBinding reads.
   */
  protected ActivityScreenGamePlayRedBracketBinding(Object bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, views);
  }
}
