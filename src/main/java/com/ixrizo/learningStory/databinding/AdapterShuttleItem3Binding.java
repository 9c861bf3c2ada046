/*
 * Binds the adapter_shuttle_item3 layout, which has a LinearLayout root and one required
 * RTextView. inflate and bind work as a pair: the first builds the tree, the second finds
 * tv_show_time and throws if it is absent.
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

import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.R;

public final class AdapterShuttleItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvShowTime;

  private AdapterShuttleItem3Binding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvShowTime) {
    this.rootView = rootView;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShuttleItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShuttleItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_shuttle_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShuttleItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a break always reports tv_show_time.
      id = R.id.tv_show_time;
      RTextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Unlike the other item layouts, the root is not also exposed as a parent field. It is
      // reachable only through getRoot(), and the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterShuttleItem3Binding((LinearLayout) rootView, tvShowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
