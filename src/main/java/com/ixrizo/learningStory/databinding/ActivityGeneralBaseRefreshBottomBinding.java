/*
 * Wraps a layout with a RelativeLayout root that holds a StatusLayout, a SmartRefreshLayout and a
 * bottom DividerLinearLayout, all found by ID under the root. inflate produces the tree and passes
 * its root to bind. bind either returns a binding with every view present or throws.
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
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.learningStory.R;

public final class ActivityGeneralBaseRefreshBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusLayout llBase;

  @NonNull
  public final DividerLinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityGeneralBaseRefreshBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout llBase, @NonNull DividerLinearLayout llBottom,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBaseRefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBaseRefreshBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. That happens below only when attachToParent is true,
    // so a null parent must always come with false.
    View root = inflater.inflate(R.layout.activity_general_base_refresh_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBaseRefreshBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_base, ll_bottom, refreshLayout. id holds the latest ID tried, so
    // a break reports exactly the first view that was not found.
    missingId: {
      id = R.id.ll_base;
      StatusLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      DividerLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityGeneralBaseRefreshBottomBinding((RelativeLayout) rootView, llBase,
          llBottom, refreshLayout);
    }
    // If only ll_bottom is missing, id still holds R.id.ll_bottom and the message ends in
    // :id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
