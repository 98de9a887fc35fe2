/*
 * Gives typed access to the rates screen's back image and its fourteen rate text views, which come
 * in seven Val1/Val2 pairs. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_screen_game_rates. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds the views and passes them to the protected constructor, which stores them in final fields.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/**
 * Data-binding holder for R.layout.activity_screen_game_rates: the back image and the fourteen rate texts.
 */
public abstract class ActivityScreenGameRatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameRatesBack;

  @NonNull
  public final TextView tvDoublePanaVal1;

  @NonNull
  public final TextView tvDoublePanaVal2;

  @NonNull
  public final TextView tvFullSangamVal1;

  @NonNull
  public final TextView tvFullSangamVal2;

  @NonNull
  public final TextView tvHalfSangamVal1;

  @NonNull
  public final TextView tvHalfSangamVal2;

  @NonNull
  public final TextView tvJodiDigitVal1;

  @NonNull
  public final TextView tvJodiDigitVal2;

  @NonNull
  public final TextView tvSinggleDigitVal1;

  @NonNull
  public final TextView tvSinggleDigitVal2;

  @NonNull
  public final TextView tvSingglePanaVal1;

  @NonNull
  public final TextView tvSingglePanaVal2;

  @NonNull
  public final TextView tvTriplePanaVal1;

  @NonNull
  public final TextView tvTriplePanaVal2;

  /**
   * Takes views the subclass has already found, ordered by the ASCII order of the field names
   * rather than by layout order. _localFieldCount tells ViewDataBinding how many observable local
   * fields to track; the shown subclass passes 0.
   */
  protected ActivityScreenGameRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameRatesBack, TextView tvDoublePanaVal1, TextView tvDoublePanaVal2, TextView tvFullSangamVal1, TextView tvFullSangamVal2, TextView tvHalfSangamVal1, TextView tvHalfSangamVal2, TextView tvJodiDigitVal1, TextView tvJodiDigitVal2, TextView tvSinggleDigitVal1, TextView tvSinggleDigitVal2, TextView tvSingglePanaVal1, TextView tvSingglePanaVal2, TextView tvTriplePanaVal1, TextView tvTriplePanaVal2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRatesBack = gameRatesBack;
    this.tvDoublePanaVal1 = tvDoublePanaVal1;
    this.tvDoublePanaVal2 = tvDoublePanaVal2;
    this.tvFullSangamVal1 = tvFullSangamVal1;
    this.tvFullSangamVal2 = tvFullSangamVal2;
    this.tvHalfSangamVal1 = tvHalfSangamVal1;
    this.tvHalfSangamVal2 = tvHalfSangamVal2;
    this.tvJodiDigitVal1 = tvJodiDigitVal1;
    this.tvJodiDigitVal2 = tvJodiDigitVal2;
    this.tvSinggleDigitVal1 = tvSinggleDigitVal1;
    this.tvSinggleDigitVal2 = tvSinggleDigitVal2;
    this.tvSingglePanaVal1 = tvSingglePanaVal1;
    this.tvSingglePanaVal2 = tvSingglePanaVal2;
    this.tvTriplePanaVal1 = tvTriplePanaVal1;
    this.tvTriplePanaVal2 = tvTriplePanaVal2;
  }

  /**
   * Uses the default component. root supplies layout params for the inflated view and becomes its
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityScreenGameRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent sibling below. inflateInternal inflates
   * the layout id through data binding and returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenGameRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenGameRatesBinding>inflateInternal(inflater, R.layout.activity_screen_game_rates, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityScreenGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenGameRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenGameRatesBinding>inflateInternal(inflater, R.layout.activity_screen_game_rates, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityScreenGameRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenGameRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view came from activity_screen_game_rates.
    return (ActivityScreenGameRatesBinding)bind(component, view, R.layout.activity_screen_game_rates);
  }
}
