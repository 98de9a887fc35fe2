/*
 * Stores twenty-two views of the main game screen in final fields: twenty LinearLayout tiles and
 * two TextViews. One of the TextViews is ivMainGameBack, so code that handles it must treat it as
 * a TextView. The class extends PlainBinding and passes only the component and root upward, with
 * no local field count, and it declares no inflate or bind factories of its own. The concrete
 * subclass resolves each view from its slot in the bindings array and calls the protected
 * constructor.
 */
package com.welveto.sarabets.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Binding of activity_screen_main_game: the market name, the back button and the 20 bet-type tiles. */
public abstract class ActivityScreenMainGameBinding extends PlainBinding {
  @NonNull public final LinearLayout digitJodi;
  @NonNull public final LinearLayout doublePana;
  @NonNull public final LinearLayout doublePanabulk;
  @NonNull public final LinearLayout dpMotor;
  @NonNull public final LinearLayout fullSangam;
  @NonNull public final LinearLayout groupJodi;
  @NonNull public final LinearLayout halfSangam;
  /**
   * Declared as a TextView, so any cast or listener code for the back control must use that type.
   */
  @NonNull public final TextView ivMainGameBack;
  @NonNull public final LinearLayout jodiDigit;
  @NonNull public final LinearLayout jodiDigitbulk;
  @NonNull public final LinearLayout oddEven;
  @NonNull public final LinearLayout panelGroup;
  @NonNull public final LinearLayout redJodi;
  @NonNull public final LinearLayout singleDigit;
  @NonNull public final LinearLayout singlePana;
  @NonNull public final LinearLayout singlePanabulk;
  @NonNull public final LinearLayout singledigitbulk;
  @NonNull public final LinearLayout spMotor;
  @NonNull public final LinearLayout spdptp;
  @NonNull public final LinearLayout tripplePana;
  @NonNull public final TextView tvGameName;
  @NonNull public final LinearLayout twoDigitPanel;

  /**
   * Parameters follow the ASCII order of the names, so capitals sort first: singleDigit and
   * singlePana come before singledigitbulk. All twenty LinearLayouts share one type, so a swapped
   * argument compiles and silently binds the wrong tile.
   */
  protected ActivityScreenMainGameBinding(Object bindingComponent, View root, LinearLayout digitJodi, LinearLayout doublePana, LinearLayout doublePanabulk, LinearLayout dpMotor, LinearLayout fullSangam, LinearLayout groupJodi, LinearLayout halfSangam, TextView ivMainGameBack, LinearLayout jodiDigit, LinearLayout jodiDigitbulk, LinearLayout oddEven, LinearLayout panelGroup, LinearLayout redJodi, LinearLayout singleDigit, LinearLayout singlePana, LinearLayout singlePanabulk, LinearLayout singledigitbulk, LinearLayout spMotor, LinearLayout spdptp, LinearLayout tripplePana, TextView tvGameName, LinearLayout twoDigitPanel) {
    super(bindingComponent, root);
    this.digitJodi = digitJodi;
    this.doublePana = doublePana;
    this.doublePanabulk = doublePanabulk;
    this.dpMotor = dpMotor;
    this.fullSangam = fullSangam;
    this.groupJodi = groupJodi;
    this.halfSangam = halfSangam;
    this.ivMainGameBack = ivMainGameBack;
    this.jodiDigit = jodiDigit;
    this.jodiDigitbulk = jodiDigitbulk;
    this.oddEven = oddEven;
    this.panelGroup = panelGroup;
    this.redJodi = redJodi;
    this.singleDigit = singleDigit;
    this.singlePana = singlePana;
    this.singlePanabulk = singlePanabulk;
    this.singledigitbulk = singledigitbulk;
    this.spMotor = spMotor;
    this.spdptp = spdptp;
    this.tripplePana = tripplePana;
    this.tvGameName = tvGameName;
    this.twoDigitPanel = twoDigitPanel;
  }
}
