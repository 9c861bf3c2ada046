/*
 * Gives typed access to the single BrowserView of the activity_work_days layout, under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind. bind finds
 * wv_browser_view and returns the binding, or throws a NullPointerException carrying that id's
 * resource name when the view is absent.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.widget.WebView.BrowserView;

public final class ActivityWorkDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrowserView wvBrowserView;

  private ActivityWorkDaysBinding(@NonNull LinearLayout rootView,
      @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root comes back detached and without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_browser_view;
      // The search runs beneath the root, so it matches a BrowserView nested anywhere below it but
      // not the root itself.
      BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new ActivityWorkDaysBinding((LinearLayout) rootView, wvBrowserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
