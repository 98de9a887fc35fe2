/*
 * Holds the views of a game box card from R.layout.game_box_card_itemview, which are six
 * TextViews, two ImageViews and the MaterialCardView, and provides static factories that inflate
 * that layout or attach to an inflated view. GameBoxCardItemviewBindingImpl fills the fields from
 * the view tree; they are final and set once in the constructor. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * non-deprecated ones use DataBindingUtil's default component.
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

public abstract class GameBoxCardItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeStatus;

  @NonNull
  public final TextView closeTime;

  /**
   * In GameBoxCardItemviewBindingImpl this comes from slot 0, the layout's root, so it is the same
   * view the binding was created on.
   */
  @NonNull
  public final MaterialCardView gameCard;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView ivGameChart;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final TextView openStatus;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView status;

  /**
   * Six TextView parameters share a type, so the order must match the subclass's call; a swap
   * would compile and, for example, put a time where a status belongs.
   */
  protected GameBoxCardItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeStatus, TextView closeTime, MaterialCardView gameCard, TextView gameName,
      ImageView ivGameChart, ImageView ivPlayBtn, TextView openStatus, TextView openTime,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeStatus = closeStatus;
    this.closeTime = closeTime;
    this.gameCard = gameCard;
    this.gameName = gameName;
    this.ivGameChart = ivGameChart;
    this.ivPlayBtn = ivPlayBtn;
    this.openStatus = openStatus;
    this.openTime = openTime;
    this.status = status;
  }

  /**
   * With attachToRoot false the parent only resolves layout parameters and the caller adds the
   * card.
   */
  @NonNull
  public static GameBoxCardItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBoxCardItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameBoxCardItemviewBinding>inflateInternal(inflater, R.layout.game_box_card_itemview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout parameters are not resolved against a container.
   */
  @NonNull
  public static GameBoxCardItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBoxCardItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameBoxCardItemviewBinding>inflateInternal(inflater, R.layout.game_box_card_itemview, null, false, component);
  }

  /**
   * For a view already inflated from game_box_card_itemview, using the default component.
   */
  @NonNull
  public static GameBoxCardItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBoxCardItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameBoxCardItemviewBinding)bind(component, view, R.layout.game_box_card_itemview);
  }
}
