/*
 * Binds the invite-code screen. inflate builds the layout, and bind looks up a SubmitButton and an
 * EditText by ID under the LinearLayout root. A binding is returned only if both views exist. Both
 * views and the root are held in final fields for the binding's lifetime.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.learningStory.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton enterCodeNext;

  @NonNull
  public final EditText enterCodeRequestCode;

  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton enterCodeNext, @NonNull EditText enterCodeRequestCode) {
    this.rootView = rootView;
    this.enterCodeNext = enterCodeNext;
    this.enterCodeRequestCode = enterCodeRequestCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so bind always receives the layout's own root. The
    // root is added to parent below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, so if both IDs are missing the exception names
    // enter_code_next.
    missingId: {
      id = R.id.enter_code_next;
      SubmitButton enterCodeNext = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeNext == null) {
        break missingId;
      }

      // The ID keeps its mixed case, so the layout must declare it exactly as
      // enter_code_RequestCode.
      id = R.id.enter_code_RequestCode;
      EditText enterCodeRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeRequestCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, enterCodeNext,
          enterCodeRequestCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
