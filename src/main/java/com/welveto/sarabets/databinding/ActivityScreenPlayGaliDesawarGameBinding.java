package com.welveto.sarabets.databinding;

import android.view.View;

/** Binding of activity_screen_play_gali_desawar_game: the shared play-screen views (PlayScreenBinding). */
public abstract class ActivityScreenPlayGaliDesawarGameBinding extends PlayScreenBinding {
  /**
   * Only subclasses construct it; the views array is handed to PlayScreenBinding unchanged.
   */
  protected ActivityScreenPlayGaliDesawarGameBinding(Object bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, views);
  }
}
