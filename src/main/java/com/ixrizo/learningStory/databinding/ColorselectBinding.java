/*
 * Wraps the colorselect layout: a LinearLayout root with a RoundImageView and a ColorView. inflate
 * creates the tree without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind finds both children by id and throws if either is missing.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkShape.Color.ColorView;
import com.ixrizo.SkWidget.ImageView.RoundImageView;
import com.ixrizo.learningStory.R;

public final class ColorselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView appCompatImageView;

  @NonNull
  public final ColorView colorView;

  private ColorselectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView appCompatImageView, @NonNull ColorView colorView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which bind casts, rather than
    // the parent. Attaching afterward requires parent to be non-null.
    View root = inflater.inflate(R.layout.colorselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorselectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appCompatImageView is searched first and colorView second. The first null breaks out with
      // id still set to that view's id.
      id = R.id.appCompatImageView;
      RoundImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.colorView;
      ColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a missing child is reported
      // before a wrong root type.
      return new ColorselectBinding((LinearLayout) rootView, appCompatImageView, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
