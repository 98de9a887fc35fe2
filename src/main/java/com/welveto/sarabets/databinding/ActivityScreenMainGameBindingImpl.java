/*
 * Builds the main game screen binding. mapBindings walks the root and fills a 23-slot array using
 * the id table. The private constructor casts each slot to the type its superclass parameter
 * expects and hands the views over in that class's order. It then passes the root to the inherited
 * bindRoot. There are no dirty flags or rebind methods here.
 */
package com.welveto.sarabets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welveto.sarabets.R;

/** Views of activity_screen_main_game by id; slots follow document order, the root is slot 0. */
public class ActivityScreenMainGameBindingImpl extends ActivityScreenMainGameBinding {
  /**
   * Built once when the class loads; views whose ids are not listed get no slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the table order, so ivMainGameBack is 1 and the first tile, singleDigit,
    // is 3.
    sViewsWithIds.put(R.id.ivMainGameBack, 1);
    sViewsWithIds.put(R.id.tvGameName, 2);
    sViewsWithIds.put(R.id.singleDigit, 3);
    sViewsWithIds.put(R.id.jodiDigit, 4);
    sViewsWithIds.put(R.id.singlePana, 5);
    sViewsWithIds.put(R.id.doublePana, 6);
    sViewsWithIds.put(R.id.tripplePana, 7);
    sViewsWithIds.put(R.id.halfSangam, 8);
    sViewsWithIds.put(R.id.fullSangam, 9);
    sViewsWithIds.put(R.id.panelGroup, 10);
    sViewsWithIds.put(R.id.twoDigitPanel, 11);
    sViewsWithIds.put(R.id.groupJodi, 12);
    sViewsWithIds.put(R.id.spMotor, 13);
    sViewsWithIds.put(R.id.dpMotor, 14);
    sViewsWithIds.put(R.id.spdptp, 15);
    sViewsWithIds.put(R.id.digitJodi, 16);
    sViewsWithIds.put(R.id.oddEven, 17);
    sViewsWithIds.put(R.id.redJodi, 18);
    sViewsWithIds.put(R.id.singledigitbulk, 19);
    sViewsWithIds.put(R.id.singlePanabulk, 20);
    sViewsWithIds.put(R.id.jodiDigitbulk, 21);
    sViewsWithIds.put(R.id.doublePanabulk, 22);
  }

  /**
   * Public entry point: the binding component may be null, but root must be the inflated main game
   * layout.
   */
  public ActivityScreenMainGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: root at 0 plus the 22 ids; null because the layout has no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private ActivityScreenMainGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass's alphabetical parameters. For example, digitJodi is
    // slot 16 but the first argument, and ivMainGameBack is slot 1 but the eighth. An index mix-up
    // among the LinearLayouts still casts fine.
    super(bindingComponent, root,
        (android.widget.LinearLayout) bindings[16],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[22],
        (android.widget.LinearLayout) bindings[14],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[12],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.TextView) bindings[1],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.LinearLayout) bindings[21],
        (android.widget.LinearLayout) bindings[17],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[20],
        (android.widget.LinearLayout) bindings[19],
        (android.widget.LinearLayout) bindings[13],
        (android.widget.LinearLayout) bindings[15],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.TextView) bindings[2],
        (android.widget.LinearLayout) bindings[11]);
    // Runs after the superclass constructor has assigned every view field.
    bindRoot(root);
  }
}
