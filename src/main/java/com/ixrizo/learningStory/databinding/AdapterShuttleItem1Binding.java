/*
 * Wraps the adapter_shuttle_item1 layout: a LinearLayout root with an ImageView and a
 * ShapeTextView. inflate builds the tree unattached, adds it to the parent only on request, then
 * calls bind. bind looks up both children by id and throws if either is missing, so the public
 * fields are set only on success.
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

public final class AdapterShuttleItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShuttleArriveMark;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ShapeTextView shuttleAdapterTitle;

  private AdapterShuttleItem1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShuttleArriveMark, @NonNull LinearLayout parent,
      @NonNull ShapeTextView shuttleAdapterTitle) {
    this.rootView = rootView;
    this.ivShuttleArriveMark = ivShuttleArriveMark;
    this.parent = parent;
    this.shuttleAdapterTitle = shuttleAdapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShuttleItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShuttleItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater hands back the layout's root for bind. Any attaching
    // happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_shuttle_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShuttleItem1Binding bind(@NonNull View rootView) {
    // iv_shuttle_arrive_mark is searched before shuttle_adapter_title. Because the block is left
    // at the first null, only one missing id is ever reported.
    int id;
    missingId: {
      id = R.id.iv_shuttle_arrive_mark;
      ImageView ivShuttleArriveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivShuttleArriveMark == null) {
        break missingId;
      }

      // The root is cast after the first lookup succeeds, so a missing arrive mark is reported
      // even when the root type is also wrong. parent and getRoot() return the same view.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.shuttle_adapter_title;
      ShapeTextView shuttleAdapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (shuttleAdapterTitle == null) {
        break missingId;
      }

      return new AdapterShuttleItem1Binding((LinearLayout) rootView, ivShuttleArriveMark, parent,
          shuttleAdapterTitle);
    }
    // getResourceName maps the id that failed to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
