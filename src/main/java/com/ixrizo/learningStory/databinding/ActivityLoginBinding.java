/*
 * Wraps the views of the activity_login layout so callers reach each child through a typed field
 * instead of repeated lookups. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds every required child by id, then either builds the holder or throws
 * an exception naming the first child it could not find. Once built, the holder keeps the root and
 * each child in final fields, so every reference stays fixed for the holder's lifetime.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Weight.ClearEditText;
import com.ixrizo.SkWidget.Weight.PasswordEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.learningStory.R;

/**
 * Holds one root view plus twelve child views, and callers get instances only from inflate or bind
 * because the constructor is private.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated or passed-in root is exposed only through getRoot, and bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate check boxes are held: this one is looked up by the id checkBox, the other by
   * enter_login_cb_autoLogin.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView enterLoginBtnForgetPassword;

  @NonNull
  public final SubmitButton enterLoginBtnLogin;

  @NonNull
  public final AppCompatTextView enterLoginBtnSignUp;

  @NonNull
  public final AppCompatCheckBox enterLoginCbAutoLogin;

  @NonNull
  public final ImageView enterLoginIvPassword;

  @NonNull
  public final ImageView enterLoginIvPhoneIcon;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvTcp;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView enterLoginBtnForgetPassword,
      @NonNull SubmitButton enterLoginBtnLogin, @NonNull AppCompatTextView enterLoginBtnSignUp,
      @NonNull AppCompatCheckBox enterLoginCbAutoLogin, @NonNull ImageView enterLoginIvPassword,
      @NonNull ImageView enterLoginIvPhoneIcon, @NonNull PasswordEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPwd, @NonNull TextView tvTcp) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.enterLoginBtnForgetPassword = enterLoginBtnForgetPassword;
    this.enterLoginBtnLogin = enterLoginBtnLogin;
    this.enterLoginBtnSignUp = enterLoginBtnSignUp;
    this.enterLoginCbAutoLogin = enterLoginCbAutoLogin;
    this.enterLoginIvPassword = enterLoginIvPassword;
    this.enterLoginIvPhoneIcon = enterLoginIvPhoneIcon;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.tvTcp = tvTcp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from parent without adding it, and bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing true requires a non-null parent, because with a null parent the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first missing child in the order checked here.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.enter_login_btn_forgetPassword;
      AppCompatTextView enterLoginBtnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginBtnForgetPassword == null) {
        break missingId;
      }

      id = R.id.enter_login_btn_Login;
      SubmitButton enterLoginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginBtnLogin == null) {
        break missingId;
      }

      id = R.id.enter_login_btn_signUp;
      AppCompatTextView enterLoginBtnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginBtnSignUp == null) {
        break missingId;
      }

      id = R.id.enter_login_cb_autoLogin;
      AppCompatCheckBox enterLoginCbAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginCbAutoLogin == null) {
        break missingId;
      }

      id = R.id.enter_login_iv_password;
      ImageView enterLoginIvPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginIvPassword == null) {
        break missingId;
      }

      id = R.id.enter_login_iv_phoneIcon;
      ImageView enterLoginIvPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginIvPhoneIcon == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tv_tcp;
      TextView tvTcp = ViewBindings.findChildViewById(rootView, id);
      if (tvTcp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityLoginBinding((LinearLayout) rootView, checkBox,
          enterLoginBtnForgetPassword, enterLoginBtnLogin, enterLoginBtnSignUp,
          enterLoginCbAutoLogin, enterLoginIvPassword, enterLoginIvPhoneIcon, etLoginPassword,
          etLoginPhone, rlPhone, rlPwd, tvTcp);
    }
    // getResourceName turns the numeric id back into its full name, so a tree lacking tv_tcp
    // produces a message ending in id/tv_tcp after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
