/*
 * Binds the adapter_shuttle_item0 layout, a LinearLayout root containing an image, a RecyclerView
 * and a text view. inflate produces the view tree and passes it to bind. bind can also be used on
 * a view from elsewhere. Each child is looked up by id in a fixed order. The first one missing
 * stops the lookup and is reported in a NullPointerException, so a returned binding never carries
 * null views.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.learningStory.R;

public final class AdapterShuttleItem0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatImageView shuttleHead;

  @NonNull
  public final RecyclerView shuttleItemAdapter;

  @NonNull
  public final TextView shuttleName;

  private AdapterShuttleItem0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull AppCompatImageView shuttleHead,
      @NonNull RecyclerView shuttleItemAdapter, @NonNull TextView shuttleName) {
    this.rootView = rootView;
    this.parent = parent;
    this.shuttleHead = shuttleHead;
    this.shuttleItemAdapter = shuttleItemAdapter;
    this.shuttleName = shuttleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShuttleItem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShuttleItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the inflater returns the layout root itself. Attaching is
    // a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shuttle_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShuttleItem0Binding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before missing children are checked. parent ends up the same object as
    // the root.
    LinearLayout parent = (LinearLayout) rootView;

    int id;
    // The order is shuttle_head, shuttle_item_adapter, shuttle_name. id is reassigned before each
    // find, so after a break it names the child that was absent. For example, if only shuttle_name
    // is missing, the first two lookups pass and id ends at shuttle_name.
    missingId: {
      id = R.id.shuttle_head;
      AppCompatImageView shuttleHead = ViewBindings.findChildViewById(rootView, id);
      if (shuttleHead == null) {
        break missingId;
      }

      id = R.id.shuttle_item_adapter;
      RecyclerView shuttleItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (shuttleItemAdapter == null) {
        break missingId;
      }

      id = R.id.shuttle_name;
      TextView shuttleName = ViewBindings.findChildViewById(rootView, id);
      if (shuttleName == null) {
        break missingId;
      }

      return new AdapterShuttleItem0Binding((LinearLayout) rootView, parent, shuttleHead,
          shuttleItemAdapter, shuttleName);
    }
    // The numeric id is turned into its resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
