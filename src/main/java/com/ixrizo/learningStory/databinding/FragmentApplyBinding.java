/*
 * Wraps the fragment_apply layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * StatusLayout, a TitleBar and a RecyclerView. inflate builds the tree unattached, adds it to a
 * parent on request, and calls bind. bind resolves the four children by id in a fixed order and
 * throws on the first one missing. A returned binding therefore always holds all four views.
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

public final class FragmentApplyBinding implements ViewBinding {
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

  private FragmentApplyBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root for bind to cast. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyBinding bind(@NonNull View rootView) {
    // Order: refreshLayout, statusLayout, titleBar, xRcv_shuttle. id is reassigned before each
    // find, so a break leaves it at the first absent view. If both titleBar and xRcv_shuttle are
    // missing, only titleBar is reported.
    int id;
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

      // The root is cast to RelativeLayout only after all four children are found, so missing
      // views are reported before a wrong root type would raise ClassCastException.
      return new FragmentApplyBinding((RelativeLayout) rootView, refreshLayout, statusLayout,
          titleBar, xRcvShuttle);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
