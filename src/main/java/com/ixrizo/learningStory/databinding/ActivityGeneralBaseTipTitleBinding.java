/*
 * Wraps a layout with a RelativeLayout root whose only required child is a StatusLayout with ID
 * ll_base. inflate builds the tree and calls bind, which finds that child under the root and
 * stores both.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.learningStory.R;

public final class ActivityGeneralBaseTipTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusLayout llBase;

  private ActivityGeneralBaseTipTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout llBase) {
    this.rootView = rootView;
    this.llBase = llBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBaseTipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBaseTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_general_base_tip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBaseTipTitleBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the block exits only when ll_base is absent, and id then names
    // it in the exception.
    missingId: {
      id = R.id.ll_base;
      StatusLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityGeneralBaseTipTitleBinding((RelativeLayout) rootView, llBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
