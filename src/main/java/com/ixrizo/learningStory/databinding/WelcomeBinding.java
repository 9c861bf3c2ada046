/*
 * Binds the welcome layout: a ConstraintLayout root, also exposed as mainActivity, holding an
 * AppCompatTextView and a LottieAnimationView found by id. inflate builds the tree and bind
 * resolves both children before wrapping the root, throwing if either one is absent.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrizo.learningStory.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivSplashName;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  @NonNull
  public final ConstraintLayout mainActivity;

  private WelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivSplashName, @NonNull LottieAnimationView lavSplashLottie,
      @NonNull ConstraintLayout mainActivity) {
    this.rootView = rootView;
    this.ivSplashName = ivSplashName;
    this.lavSplashLottie = lavSplashLottie;
    this.mainActivity = mainActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attachment returns the ConstraintLayout itself rather than parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id kept for the error message.
    int id;
    // iv_splash_name is checked before lav_splash_lottie, so when both are missing only
    // iv_splash_name is reported.
    missingId: {
      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.lav_splash_lottie;
      // The found view is assigned as a LottieAnimationView; another type under this id throws
      // ClassCastException.
      LottieAnimationView lavSplashLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and the same object fills both
      // rootView and mainActivity.
      ConstraintLayout mainActivity = (ConstraintLayout) rootView;

      return new WelcomeBinding((ConstraintLayout) rootView, ivSplashName, lavSplashLottie,
          mainActivity);
    }
    // The message ends with a name of the form package:id/lav_splash_lottie when that child is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
