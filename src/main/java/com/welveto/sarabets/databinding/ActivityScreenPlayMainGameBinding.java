package com.welveto.sarabets.databinding;

import android.view.View;

/** Binding of activity_screen_play_main_game: the shared play-screen views (PlayScreenBinding). */
public abstract class ActivityScreenPlayMainGameBinding extends PlayScreenBinding {
  /**
   * Only subclasses construct it; the views array is handed to PlayScreenBinding unchanged.
   */
  protected ActivityScreenPlayMainGameBinding(Object bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, views);
  }
}
