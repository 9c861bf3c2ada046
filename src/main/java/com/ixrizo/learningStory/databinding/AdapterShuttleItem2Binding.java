/*
 * Holds references into the adapter_shuttle_item2 layout: a LinearLayout root, a leave-mark
 * ImageView and a ShapeTextView title. inflate builds the views and passes the root to bind. bind
 * resolves the two children in order and throws on the first one absent instead of returning an
 * incomplete binding.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkShape.Shape.view.ShapeTextView;
import com.ixrizo.learningStory.R;

public final class AdapterShuttleItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShuttleLeaveMark;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ShapeTextView shuttleAdapterTitle;

  private AdapterShuttleItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShuttleLeaveMark, @NonNull LinearLayout parent,
      @NonNull ShapeTextView shuttleAdapterTitle) {
    this.rootView = rootView;
    this.ivShuttleLeaveMark = ivShuttleLeaveMark;
    this.parent = parent;
    this.shuttleAdapterTitle = shuttleAdapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShuttleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShuttleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root that bind expects. The
    // optional addView afterward relies on a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shuttle_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShuttleItem2Binding bind(@NonNull View rootView) {
    // Lookup order is iv_shuttle_leave_mark and then shuttle_adapter_title. id tracks the current
    // lookup, so when the block breaks it identifies exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_shuttle_leave_mark;
      ImageView ivShuttleLeaveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivShuttleLeaveMark == null) {
        break missingId;
      }

      // parent is just the root cast to LinearLayout, made only after the leave mark is found. A
      // wrong root type therefore surfaces as ClassCastException at this point.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.shuttle_adapter_title;
      ShapeTextView shuttleAdapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (shuttleAdapterTitle == null) {
        break missingId;
      }

      return new AdapterShuttleItem2Binding((LinearLayout) rootView, ivShuttleLeaveMark, parent,
          shuttleAdapterTitle);
    }
    // The failing id is converted to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
