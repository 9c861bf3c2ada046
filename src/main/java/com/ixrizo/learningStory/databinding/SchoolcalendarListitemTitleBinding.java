/*
 * Wraps the schoolcalendar_listitem_title layout, whose LinearLayout root is also exposed as
 * parents. bind performs no child lookups; it only checks and casts the root, so getRoot and
 * parents are the same object.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrizo.learningStory.R;

public final class SchoolcalendarListitemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parents;

  private SchoolcalendarListitemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parents) {
    this.rootView = rootView;
    this.parents = parents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolcalendarListitemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolcalendarListitemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the LinearLayout itself; addView adds it to parent
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schoolcalendar_listitem_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolcalendarListitemTitleBinding bind(@NonNull View rootView) {
    // A null argument still produces an explicit NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout parents = (LinearLayout) rootView;

    return new SchoolcalendarListitemTitleBinding((LinearLayout) rootView, parents);
  }
}
