/*
 * Holds typed references to the submit button and two password fields of the activity_register_pwd
 * layout, under a LinearLayout root. Both inflate overloads inflate that layout and pass its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up the children in
 * a fixed order and throws on the first one that is absent, so any instance it returns has every
 * field set.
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

import com.ixrizo.SkWidget.Weight.PasswordEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.learningStory.R;

public final class ActivityRegisterPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnPasswordForgetCommit;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final PasswordEditText etLoginPassword2;

  private ActivityRegisterPwdBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnPasswordForgetCommit, @NonNull PasswordEditText etLoginPassword,
      @NonNull PasswordEditText etLoginPassword2) {
    this.rootView = rootView;
    this.btnPasswordForgetCommit = btnPasswordForgetCommit;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPassword2 = etLoginPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, while attaching is left
    // to the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_register_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPwdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing resource id. For
    // example, without et_login_password2 the exception message ends with that id's resource name.
    missingId: {
      id = R.id.btn_password_forget_commit;
      SubmitButton btnPasswordForgetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordForgetCommit == null) {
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

      return new ActivityRegisterPwdBinding((LinearLayout) rootView, btnPasswordForgetCommit,
          etLoginPassword, etLoginPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
