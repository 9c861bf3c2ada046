/*
 * Binds the activity_about layout, rooted at a LinearLayout, to seven typed view fields: a
 * SettingBar, four TextViews and two ImageViews. inflate builds the tree and forwards its root to
 * bind. bind resolves the ids in order and returns only when all seven are present; otherwise it
 * throws, naming the first missing id.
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

import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like the Subtool id, capital letter included, so callers reference it as
   * Subtool.
   */
  @NonNull
  public final SettingBar Subtool;

  @NonNull
  public final TextView enterSinginTvPrivacy;

  @NonNull
  public final TextView enterSinginTvTcp;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView software;

  @NonNull
  public final TextView softwareName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull SettingBar Subtool,
      @NonNull TextView enterSinginTvPrivacy, @NonNull TextView enterSinginTvTcp,
      @NonNull ImageView finish, @NonNull ImageView icon, @NonNull TextView software,
      @NonNull TextView softwareName) {
    this.rootView = rootView;
    this.Subtool = Subtool;
    this.enterSinginTvPrivacy = enterSinginTvPrivacy;
    this.enterSinginTvTcp = enterSinginTvTcp;
    this.finish = finish;
    this.icon = icon;
    this.software = software;
    this.softwareName = softwareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and false keeps the inflater from attaching;
    // the explicit addView below attaches instead when asked. A null parent together with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below. Because id is assigned before each lookup, it
    // holds the id that failed, so the error names the first missing view in this order.
    missingId: {
      id = R.id.Subtool;
      SettingBar Subtool = ViewBindings.findChildViewById(rootView, id);
      if (Subtool == null) {
        break missingId;
      }

      id = R.id.enter_singin_tv_privacy;
      TextView enterSinginTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (enterSinginTvPrivacy == null) {
        break missingId;
      }

      id = R.id.enter_singin_tv_tcp;
      TextView enterSinginTvTcp = ViewBindings.findChildViewById(rootView, id);
      if (enterSinginTvTcp == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.software;
      TextView software = ViewBindings.findChildViewById(rootView, id);
      if (software == null) {
        break missingId;
      }

      id = R.id.software_name;
      TextView softwareName = ViewBindings.findChildViewById(rootView, id);
      if (softwareName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, Subtool, enterSinginTvPrivacy,
          enterSinginTvTcp, finish, icon, software, softwareName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
