/*
 * Binds the fragment_shuttle layout, whose root is a RelativeLayout holding a SmartRefreshLayout,
 * a StatusLayout, a TitleBar and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind looks up the four IDs in that order and returns a binding only when all are present;
 * otherwise it throws, naming the first one that is absent.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.TitleBar;

public final class FragmentShuttleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView xRcvShuttle;

  private FragmentShuttleBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusLayout statusLayout,
      @NonNull TitleBar titleBar, @NonNull RecyclerView xRcvShuttle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.titleBar = titleBar;
    this.xRcvShuttle = xRcvShuttle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done separately below, bind always receives the layout's own root,
    // never the parent that inflate would return with attachToRoot set to true.
    View root = inflater.inflate(R.layout.fragment_shuttle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuttleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: with refreshLayout and statusLayout present but no titleBar, the block breaks with
    // id equal to R.id.titleBar, and xRcv_shuttle is never searched.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.xRcv_shuttle;
      RecyclerView xRcvShuttle = ViewBindings.findChildViewById(rootView, id);
      if (xRcvShuttle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all four lookups succeed, so a wrong
      // root type surfaces as ClassCastException.
      return new FragmentShuttleBinding((RelativeLayout) rootView, refreshLayout, statusLayout,
          titleBar, xRcvShuttle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
