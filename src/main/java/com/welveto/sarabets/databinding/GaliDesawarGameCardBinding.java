/*
 * Wraps the views of the game card layout R.layout.gali_desawar_game_card: the MaterialCardView
 * itself, two ImageViews, a LinearLayout and four TextViews. Static factories either inflate the
 * layout or attach to a copy that is already inflated. Both paths reach ViewDataBinding with the
 * layout id fixed here, and the non-deprecated ones supply DataBindingUtil's default component.
 * The final fields are set once by the constructor and stay the same for the binding's life.
 */
package com.welveto.sarabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.welveto.sarabets.R;

public abstract class GaliDesawarGameCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView gameCard;

  @NonNull
  public final ImageView ivGameChart;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout llPlayBtn;

  @NonNull
  public final TextView openStatus;

  @NonNull
  public final TextView slGameName;

  @NonNull
  public final TextView slStatus;

  @NonNull
  public final TextView txtTimer;

  /**
   * Parameter order must match the subclass's call; the four TextViews, and likewise the two
   * ImageViews, share a type, so a swap would still compile.
   */
  protected GaliDesawarGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView gameCard, ImageView ivGameChart, ImageView ivPlayBtn, LinearLayout llPlayBtn,
      TextView openStatus, TextView slGameName, TextView slStatus, TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameCard = gameCard;
    this.ivGameChart = ivGameChart;
    this.ivPlayBtn = ivPlayBtn;
    this.llPlayBtn = llPlayBtn;
    this.openStatus = openStatus;
    this.slGameName = slGameName;
    this.slStatus = slStatus;
    this.txtTimer = txtTimer;
  }

  /**
   * With attachToRoot false the parent only resolves layout parameters and the caller adds the
   * card.
   */
  @NonNull
  public static GaliDesawarGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflate with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static GaliDesawarGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GaliDesawarGameCardBinding>inflateInternal(inflater, R.layout.gali_desawar_game_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card's root layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static GaliDesawarGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GaliDesawarGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GaliDesawarGameCardBinding>inflateInternal(inflater, R.layout.gali_desawar_game_card, null, false, component);
  }

  /**
   * For a view already inflated from gali_desawar_game_card, using the default component.
   */
  @NonNull
  public static GaliDesawarGameCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GaliDesawarGameCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns.
    return (GaliDesawarGameCardBinding)bind(component, view, R.layout.gali_desawar_game_card);
  }
}
