/*
 * Binds the schoolcalendar_listitem_header layout, a RelativeLayout root with two TextViews and an
 * ImageView as required children. inflate builds the tree and hands it to bind. bind looks each
 * child up by id, then either returns the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.learningStory.R;

public final class SchoolcalendarListitemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerDay;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView messageNum;

  private SchoolcalendarListitemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerDay, @NonNull ImageView ivState, @NonNull TextView messageNum) {
    this.rootView = rootView;
    this.headerDay = headerDay;
    this.ivState = ivState;
    this.messageNum = messageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolcalendarListitemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolcalendarListitemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the header's RelativeLayout rather than parent. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.schoolcalendar_listitem_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolcalendarListitemHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id kept for the error message.
    int id;
    // The order is header_day, iv_state, messageNum. If only messageNum is absent, the first two
    // lookups succeed and id holds R.id.messageNum on exit.
    missingId: {
      id = R.id.header_day;
      TextView headerDay = ViewBindings.findChildViewById(rootView, id);
      if (headerDay == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.messageNum;
      TextView messageNum = ViewBindings.findChildViewById(rootView, id);
      if (messageNum == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three children are found; a root of another type
      // throws ClassCastException.
      return new SchoolcalendarListitemHeaderBinding((RelativeLayout) rootView, headerDay, ivState,
          messageNum);
    }
    // The message ends with a name such as package:id/messageNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
