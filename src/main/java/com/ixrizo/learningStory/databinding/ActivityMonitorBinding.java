/*
 * Wraps the activity_monitor layout, whose root is a FrameLayout, exposing a header TextView, a
 * SmartRefreshLayout, a WebView, and a loading field. Both inflate methods build the tree and hand
 * the root to bind. bind searches three children by id and takes loading directly from the root
 * view instead of searching for it. A missing searched child causes an exception carrying that
 * child's resource name.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.learningStory.R;

public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * This is the same object as rootView, because bind assigns the root itself to it.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind once header, refreshLayout and webView were found.
   */
  private ActivityMonitorBinding(@NonNull FrameLayout rootView, @NonNull TextView header,
      @NonNull FrameLayout loading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off here so bind receives the layout root, and attaching happens below only
    // when requested.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // The order is header, then refreshLayout, then web_view, and the first null one is the id
    // reported.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No lookup happens at this step, so it cannot trigger the missing-view exception, and it
      // fails only with a ClassCastException if the root is not a FrameLayout.
      FrameLayout loading = (FrameLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMonitorBinding((FrameLayout) rootView, header, loading, refreshLayout,
          webView);
    }
    // If web_view is absent, the message ends with id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
