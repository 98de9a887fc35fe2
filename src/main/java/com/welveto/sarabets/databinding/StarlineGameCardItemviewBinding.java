/*
 * Gives typed fields for the six views of a starline card, plus static entry points that inflate
 * or bind starline_game_card_itemview. Overloads without a component fill in the default binding
 * component. Overloads with a component pass R.layout.starline_game_card_itemview to
 * ViewDataBinding and cast the binding it returns. The constructor only stores the views it is
 * given.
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

import com.google.android.material.card.MaterialCardView;
import com.welveto.sarabets.R;

/**
 * Typed access to the views of starline_game_card_itemview: the card (root), the slot's name, open time,
 * result and status texts, and the play image.
 */
public abstract class StarlineGameCardItemviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView gameCard;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  protected StarlineGameCardItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView gameCard, ImageView ivPlayBtn, TextView tvGameName, TextView tvOpenTime, TextView tvResult, TextView tvStatus) {
    // The local field count is the number of observable fields tracked;
    // StarlineGameCardItemviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameCard = gameCard;
    this.ivPlayBtn = ivPlayBtn;
    this.tvGameName = tvGameName;
    this.tvOpenTime = tvOpenTime;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static StarlineGameCardItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarlineGameCardItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StarlineGameCardItemviewBinding>inflateInternal(inflater, R.layout.starline_game_card_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static StarlineGameCardItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarlineGameCardItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StarlineGameCardItemviewBinding>inflateInternal(inflater, R.layout.starline_game_card_itemview, null, false, component);
  }

  /**
   * Wraps a starline card view that is already inflated; the default component is supplied here.
   */
  public static StarlineGameCardItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarlineGameCardItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general type; passing this layout id
    // yields this binding.
    return (StarlineGameCardItemviewBinding)bind(component, view, R.layout.starline_game_card_itemview);
  }
}
