/*
 * Binds the password-reset screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the six required child views by ID and
 * stores them, with the root, in one holder whose fields are all final. Callers reach the submit
 * button, countdown, phone, code and two password fields through the public fields, and getRoot
 * returns the LinearLayout. If the layout lacks any of these IDs, bind throws instead of returning
 * a partly filled binding.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Weight.CountdownView;
import com.ixrizo.SkWidget.Weight.PasswordEditText;
import com.ixrizo.SkWidget.Weight.RegexEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.learningStory.R;

/**
 * Every field is final and set once in the private constructor, so one binding always refers to
 * the views of a single inflated tree.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnPasswordForgetCommit;

  @NonNull
  public final CountdownView cvPasswordForgetCountdown;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final PasswordEditText etLoginPassword2;

  @NonNull
  public final AppCompatEditText etPasswordForgetCode;

  @NonNull
  public final RegexEditText etPasswordForgetPhone;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnPasswordForgetCommit,
      @NonNull CountdownView cvPasswordForgetCountdown, @NonNull PasswordEditText etLoginPassword,
      @NonNull PasswordEditText etLoginPassword2, @NonNull AppCompatEditText etPasswordForgetCode,
      @NonNull RegexEditText etPasswordForgetPhone) {
    this.rootView = rootView;
    this.btnPasswordForgetCommit = btnPasswordForgetCommit;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPassword2 = etLoginPassword2;
    this.etPasswordForgetCode = etPasswordForgetCode;
    this.etPasswordForgetPhone = etPasswordForgetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done by hand below, so bind gets the same
    // root either way. Passing parent still lets the root's layout params come from it. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path, with id
    // still holding the ID that was not found. Lookups run in this order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_password_forget_commit;
      SubmitButton btnPasswordForgetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordForgetCommit == null) {
        break missingId;
      }

      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_password2;
      PasswordEditText etLoginPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword2 == null) {
        break missingId;
      }

      id = R.id.et_password_forget_code;
      AppCompatEditText etPasswordForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordForgetCode == null) {
        break missingId;
      }

      id = R.id.et_password_forget_phone;
      RegexEditText etPasswordForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordForgetPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnPasswordForgetCommit,
          cvPasswordForgetCountdown, etLoginPassword, etLoginPassword2, etPasswordForgetCode,
          etPasswordForgetPhone);
    }
    // getResourceName gives the full name of the ID. For example, a missing phone field gives a
    // message ending in com.ixrizo.learningStory:id/et_password_forget_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
