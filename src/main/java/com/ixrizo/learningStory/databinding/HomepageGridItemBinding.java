/*
 * Binds the homepage_grid_item layout: a SquareRelativeLayout root holding two ImageViews, a
 * LinearLayout and a TextView. bind looks up btn, iv, layout and text beneath the root and also
 * exposes the root itself as the item field, so getRoot and item return the same object. inflate
 * builds the tree and passes its root to bind.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Ceshi.SquareRelativeLayout;
import com.ixrizo.learningStory.R;

public final class HomepageGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * btn and iv are both ImageViews, so their positions in the constructor call must match the
   * lookups in bind.
   */
  @NonNull
  public final ImageView btn;

  @NonNull
  public final SquareRelativeLayout item;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  private HomepageGridItemBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView btn,
      @NonNull SquareRelativeLayout item, @NonNull ImageView iv, @NonNull LinearLayout layout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.item = item;
    this.iv = iv;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Every break still follows an id assignment, because item needs no lookup. For example, a
    // missing layout reports R.id.layout after btn and iv have passed.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // item is the root, not a lookup, so id is left unchanged here. A root that is not a
      // SquareRelativeLayout throws ClassCastException at this point, after btn is found but
      // before iv is checked.
      SquareRelativeLayout item = (SquareRelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HomepageGridItemBinding((SquareRelativeLayout) rootView, btn, item, iv, layout,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
