/*
 * Wraps the activity_logout layout, whose root must be a LinearLayout, in a holder with typed
 * fields for its two children, btn_logOut and tv_hint. The inflate methods build the tree,
 * optionally attach it, and pass the root to bind. bind either returns the holder or throws with
 * the name of the missing view.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.learningStory.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnLogOut;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every instance comes from bind after both lookups succeeded.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull SubmitButton btnLogOut,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done below only when requested, so bind always receives the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // If btn_logOut is absent, the search stops there and tv_hint is never looked up, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.btn_logOut;
      SubmitButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((LinearLayout) rootView, btnLogOut, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, not the raw integer, goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
