package com.welveto.sarabets.databinding;

import android.view.View;

/** Binding of activity_screen_play_starline_game: the shared play-screen views (PlayScreenBinding). */
public abstract class ActivityScreenPlayStarlineGameBinding extends PlayScreenBinding {
  /**
   * Only subclasses construct it; the views array is handed to PlayScreenBinding unchanged.
   */
  protected ActivityScreenPlayStarlineGameBinding(Object bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, views);
  }
}
