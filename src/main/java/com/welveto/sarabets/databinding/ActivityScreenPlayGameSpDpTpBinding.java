package com.welveto.sarabets.databinding;

import android.view.View;

/** Binding of activity_screen_play_game_sp_dp_tp: registered in the mapper, opened by no screen; no views. */
public abstract class ActivityScreenPlayGameSpDpTpBinding extends PlainBinding {
  /**
   * No views array is passed: PlainBinding receives only the component and the root.
   */
  protected ActivityScreenPlayGameSpDpTpBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
