/*
 * Gives typed access to the three views of R.layout.activity_screen_splash: a LottieAnimationView,
 * a TextView and an ImageView. Instances come from the static inflate methods, which create the
 * tree, or from the bind methods, which wrap a tree that is already inflated. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welveto.sarabets.R;

public abstract class ActivityScreenSplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Assigns the views in parameter order, so a subclass must pass them in this same order,
   * animation view first.
   */
  protected ActivityScreenSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView appName, ImageView splashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appName = appName;
    this.splashLogo = splashLogo;
  }

  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the splash tree is added to root; otherwise root, if not null,
    // only shapes its layout params.
    return ViewDataBinding.<ActivityScreenSplashBinding>inflateInternal(inflater, R.layout.activity_screen_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityScreenSplashBinding>inflateInternal(inflater, R.layout.activity_screen_splash, null, false, component);
  }

  public static ActivityScreenSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; view should be the splash
    // layout root.
    return (ActivityScreenSplashBinding)bind(component, view, R.layout.activity_screen_splash);
  }
}
