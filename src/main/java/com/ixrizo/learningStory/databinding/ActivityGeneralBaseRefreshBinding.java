/*
 * Wraps the refresh layout, whose root is a SmartRefreshLayout holding a StatusLayout. bind finds
 * the StatusLayout by ID and reuses the root itself as the refresh layout, so getRoot and
 * refreshLayout return the same object.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.learningStory.R;

public final class ActivityGeneralBaseRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StatusLayout llBase;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityGeneralBaseRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusLayout llBase, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBaseRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBaseRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_general_base_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBaseRefreshBinding bind(@NonNull View rootView) {
    int id;
    // If ll_base is absent, the break leaves id set to it, so the error below can name it.
    missingId: {
      id = R.id.ll_base;
      StatusLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is cast rather than looked up. A root of
      // any other type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityGeneralBaseRefreshBinding((SmartRefreshLayout) rootView, llBase,
          refreshLayout);
    }
    // The thrown message carries the full resource name, such as
    // com.ixrizo.learningStory:id/ll_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
