/*
 * Binds the activity_daily layout: a StickyNestedScrollView root holding one XRecyclerView found
 * under the recyclerView id. inflate builds the tree and delegates to bind, which throws, naming
 * that id, if the view is absent.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.XRecyclerView;
import com.ixrizo.skrecycleview.sticky.StickyNestedScrollView;

public final class ActivityDailyBinding implements ViewBinding {
  @NonNull
  private final StickyNestedScrollView rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  private ActivityDailyBinding(@NonNull StickyNestedScrollView rootView,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public StickyNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports R.id.recyclerView in the exception.
    missingId: {
      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a StickyNestedScrollView, or this cast throws ClassCastException.
      return new ActivityDailyBinding((StickyNestedScrollView) rootView, recyclerView);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
