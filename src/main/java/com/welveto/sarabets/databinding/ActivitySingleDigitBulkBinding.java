package com.welveto.sarabets.databinding;

import android.view.View;

/** Binding of activity_single_digit_bulk: the shared play-screen views (PlayScreenBinding). */
public abstract class ActivitySingleDigitBulkBinding extends PlayScreenBinding {
  /**
   * Views come from PlayScreenBinding.views(); this class keeps no views of its own.
   */
  protected ActivitySingleDigitBulkBinding(Object bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, views);
  }
}
