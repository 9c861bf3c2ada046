/*
 * Wraps a layout made of a single TitleBar. bind needs no ID lookup and exposes the root itself
 * both through getRoot and as titleBar.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.TitleBar;

public final class ActivityGeneralBaseTitleBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGeneralBaseTitleBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_general_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBaseTitleBinding bind(@NonNull View rootView) {
    // There are no child views to search for, so an explicit null check stands in for the
    // missing-ID error path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TitleBar.
    TitleBar titleBar = (TitleBar) rootView;

    return new ActivityGeneralBaseTitleBinding((TitleBar) rootView, titleBar);
  }
}
