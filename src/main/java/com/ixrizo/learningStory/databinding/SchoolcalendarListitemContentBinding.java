/*
 * Holds references to six required children of the schoolcalendar_listitem_content layout under a
 * LinearLayout root. They are an ImageView, a nested LinearLayout, an RRelativeLayout and three
 * TextViews. inflate produces the tree and bind resolves each child by id in a fixed order. If a
 * child is absent, bind throws a NullPointerException naming the first one; otherwise the fields
 * are final once constructed.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.TextView.widget.RRelativeLayout;
import com.ixrizo.learningStory.R;

public final class SchoolcalendarListitemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final RRelativeLayout schoolBackground;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tint;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, so every argument has already been checked against null.
   */
  private SchoolcalendarListitemContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout logo,
      @NonNull RRelativeLayout schoolBackground, @NonNull TextView time, @NonNull TextView tint,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.logo = logo;
    this.schoolBackground = schoolBackground;
    this.time = time;
    this.tint = tint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolcalendarListitemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolcalendarListitemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the item's LinearLayout instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.schoolcalendar_listitem_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolcalendarListitemContentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id kept for the error message.
    int id;
    // The lookup order is image, logo, school_background, time, tint, title. With image and logo
    // present but school_background missing, id holds R.id.school_background when the block exits.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.school_background;
      // The view found for school_background is assigned as an RRelativeLayout. Any other type
      // throws ClassCastException here rather than the missing-view error.
      RRelativeLayout schoolBackground = ViewBindings.findChildViewById(rootView, id);
      if (schoolBackground == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tint;
      TextView tint = ViewBindings.findChildViewById(rootView, id);
      if (tint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found.
      return new SchoolcalendarListitemContentBinding((LinearLayout) rootView, image, logo,
          schoolBackground, time, tint, title);
    }
    // Maps the kept id to a name of the form package:id/school_background for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
