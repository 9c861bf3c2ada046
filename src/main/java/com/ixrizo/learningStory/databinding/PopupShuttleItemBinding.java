/*
 * Binds the popup_shuttle_item layout: a LinearLayout root holding an ImageView kept in tvLogo and
 * a TextView kept in tvTitle. inflate creates the tree and bind resolves both children by id,
 * throwing if either one is missing.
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

import com.ixrizo.learningStory.R;

public final class PopupShuttleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvTitle;

  private PopupShuttleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLogo = tvLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShuttleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShuttleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. Attachment goes through addView so bind gets the
    // inflated LinearLayout rather than parent, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.popup_shuttle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShuttleItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id kept for the error message.
    int id;
    // tv_logo is checked before tv_title, so when both are absent the error names tv_logo.
    missingId: {
      id = R.id.tv_logo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found and throws
      // ClassCastException for another root type.
      return new PopupShuttleItemBinding((LinearLayout) rootView, tvLogo, tvTitle);
    }
    // getResourceName gives a name such as package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
