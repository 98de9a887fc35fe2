/*
 * Concrete binding for activity_screen_play_gali_desawar_game; it hands the root and its collected
 * views to the shared play-screen superclass.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityScreenPlayGaliDesawarGameBindingImpl extends ActivityScreenPlayGaliDesawarGameBinding {
  public ActivityScreenPlayGaliDesawarGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // views() is evaluated before super runs, so it cannot use this instance and must be static.
    super(bindingComponent, root, views(bindingComponent, root));
  }
}
