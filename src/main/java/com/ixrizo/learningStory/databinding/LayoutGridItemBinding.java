/*
 * Holds typed references to the views of the layout_grid_item layout, whose root is a
 * SquareRelativeLayout. The inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id, then either returns a binding or throws. The root is stored twice,
 * as the private root returned by getRoot and as the public item field, so both refer to the same
 * object.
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

public final class LayoutGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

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

  private LayoutGridItemBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView btn,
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
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes this call return the inflated root rather than parent,
    // which is what bind needs. parent still supplies layout parameters. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id kept for the error message.
    int id;
    // Children are checked in the order btn, iv, layout, text, and the first null one decides the
    // error. For example, with btn found and iv absent, id holds R.id.iv on exit.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SquareRelativeLayout, and it runs
      // only after btn was found.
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

      return new LayoutGridItemBinding((SquareRelativeLayout) rootView, btn, item, iv, layout,
          text);
    }
    // getResourceName turns the kept numeric id into a name of the form package:id/entry, so the
    // iv case above yields a message ending in ":id/iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
