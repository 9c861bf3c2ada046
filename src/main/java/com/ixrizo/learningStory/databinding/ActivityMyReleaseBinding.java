/*
 * Binds the activity_my_release layout, whose root view is itself the RecyclerView. There are no
 * child lookups, so bind only casts the root and cannot fail on a missing id.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrizo.learningStory.R;

public final class ActivityMyReleaseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, since bind stores the single root under both names.
   */
  @NonNull
  public final RecyclerView rcvRelease;

  private ActivityMyReleaseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvRelease) {
    this.rootView = rootView;
    this.rcvRelease = rcvRelease;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleaseBinding bind(@NonNull View rootView) {
    // With no lookup to fail on, this explicit check is the only null guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView rcvRelease = (RecyclerView) rootView;

    return new ActivityMyReleaseBinding((RecyclerView) rootView, rcvRelease);
  }
}
