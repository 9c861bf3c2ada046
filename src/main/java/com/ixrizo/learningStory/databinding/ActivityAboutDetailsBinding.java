/*
 * Wraps the activity_about_details layout, whose root is itself an XRecyclerView, so there are no
 * children to look up. bind null-checks and casts the root, and inflate builds the tree before
 * delegating to bind.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.XRecyclerView;

public final class ActivityAboutDetailsBinding implements ViewBinding {
  @NonNull
  private final XRecyclerView rootView;

  @NonNull
  public final XRecyclerView xRcv;

  private ActivityAboutDetailsBinding(@NonNull XRecyclerView rootView,
      @NonNull XRecyclerView xRcv) {
    this.rootView = rootView;
    this.xRcv = xRcv;
  }

  @Override
  @NonNull
  public XRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDetailsBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, since casting null would succeed and let a null root
    // reach the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // xRcv and rootView end up as the same object; a root of any other type throws
    // ClassCastException here.
    XRecyclerView xRcv = (XRecyclerView) rootView;

    return new ActivityAboutDetailsBinding((XRecyclerView) rootView, xRcv);
  }
}
