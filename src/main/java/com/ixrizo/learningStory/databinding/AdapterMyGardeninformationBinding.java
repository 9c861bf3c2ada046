/*
 * Gives typed access to the BrowserView of the adapter_my_gardeninformation layout, held under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up wv_browser_view and
 * either returns the binding or throws a NullPointerException with that id's resource name.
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

public final class AdapterMyGardeninformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrowserView wvBrowserView;

  private AdapterMyGardeninformationBinding(@NonNull LinearLayout rootView,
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
  public static AdapterMyGardeninformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyGardeninformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so bind
    // receives the layout root. Passing true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.adapter_my_gardeninformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyGardeninformationBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path after the block can report which id was missing.
    // Here it can only be wv_browser_view.
    int id;
    missingId: {
      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new AdapterMyGardeninformationBinding((LinearLayout) rootView, wvBrowserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
