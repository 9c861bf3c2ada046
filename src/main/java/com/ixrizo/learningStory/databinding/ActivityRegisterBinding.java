/*
 * Binds the activity_register layout, a LinearLayout root with six required views: a SubmitButton,
 * an AppCompatCheckBox, a CountdownView, an AppCompatEditText, a RegexEditText and a TextView. The
 * inflate overloads create the tree and defer to bind, which checks the ids one by one. bind
 * either returns a complete instance or throws naming the first missing id.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Weight.CountdownView;
import com.ixrizo.SkWidget.Weight.RegexEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.learningStory.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnPasswordForgetCommit;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CountdownView cvPasswordForgetCountdown;

  @NonNull
  public final AppCompatEditText etPasswordForgetCode;

  @NonNull
  public final RegexEditText etPasswordForgetPhone;

  @NonNull
  public final TextView tvTcp;

  /**
   * Private, so callers go through bind or inflate and never receive an instance with an unset
   * view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnPasswordForgetCommit, @NonNull AppCompatCheckBox checkBox,
      @NonNull CountdownView cvPasswordForgetCountdown, @NonNull AppCompatEditText etPasswordForgetCode,
      @NonNull RegexEditText etPasswordForgetPhone, @NonNull TextView tvTcp) {
    this.rootView = rootView;
    this.btnPasswordForgetCommit = btnPasswordForgetCommit;
    this.checkBox = checkBox;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    this.etPasswordForgetCode = etPasswordForgetCode;
    this.etPasswordForgetPhone = etPasswordForgetPhone;
    this.tvTcp = tvTcp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; with attachToRoot false the inflater returns the
    // layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it is the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_password_forget_commit;
      SubmitButton btnPasswordForgetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordForgetCommit == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      id = R.id.et_password_forget_code;
      // If the view under et_password_forget_code is not an AppCompatEditText, this assignment
      // throws ClassCastException instead of breaking out.
      AppCompatEditText etPasswordForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordForgetCode == null) {
        break missingId;
      }

      id = R.id.et_password_forget_phone;
      RegexEditText etPasswordForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordForgetPhone == null) {
        break missingId;
      }

      id = R.id.tv_tcp;
      TextView tvTcp = ViewBindings.findChildViewById(rootView, id);
      if (tvTcp == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnPasswordForgetCommit, checkBox,
          cvPasswordForgetCountdown, etPasswordForgetCode, etPasswordForgetPhone, tvTcp);
    }
    // For example, with tv_tcp missing, five lookups succeed and id stays R.id.tv_tcp. The message
    // then reads "Missing required view with ID: " followed by a name ending in id/tv_tcp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
