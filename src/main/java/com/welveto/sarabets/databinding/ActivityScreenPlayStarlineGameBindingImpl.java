/*
 * Concrete binding for activity_screen_play_starline_game; it passes the root and its found views
 * up to the shared play-screen superclass.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityScreenPlayStarlineGameBindingImpl extends ActivityScreenPlayStarlineGameBinding {
  public ActivityScreenPlayStarlineGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Being inside the super call, views() cannot touch this instance and so has to be static.
    super(bindingComponent, root, views(bindingComponent, root));
  }
}
