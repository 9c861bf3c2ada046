/*
 * Gives typed access to the two RecyclerViews of the activity_compile layout, whose root is a
 * NestedScrollView. inflate creates the tree and hands the root to bind. bind finds
 * recyclerViewAll, then recyclerViewExist, and throws for whichever is missing first.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.learningStory.R;

public final class ActivityCompileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewExist;

  private ActivityCompileBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewAll, @NonNull RecyclerView recyclerViewExist) {
    this.rootView = rootView;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewExist = recyclerViewExist;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_compile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to that view's id. If both views are
    // missing, only recyclerViewAll is reported because it is checked first.
    missingId: {
      id = R.id.recyclerViewAll;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerViewExist;
      RecyclerView recyclerViewExist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExist == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new ActivityCompileBinding((NestedScrollView) rootView, recyclerViewAll,
          recyclerViewExist);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
