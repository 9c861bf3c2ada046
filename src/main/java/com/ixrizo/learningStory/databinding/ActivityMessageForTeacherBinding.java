/*
 * Wraps the activity_message_for_teacher layout in a holder with five typed children. Both the
 * lookup ids and the field names are the messageForPresident ones used by
 * ActivityMessageForPresidentBinding, so the two holders expose identical field names. Both
 * inflate methods build the tree from this layout and pass the root to bind, which can also be
 * called directly on an existing tree. bind looks up each child in turn, then either returns the
 * holder or throws naming the first missing id. The root has to be a LinearLayout for the final
 * cast to succeed.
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

import com.ixrizo.SkPhoto.PreviewEasyPhotos.MyEasyPhoto;
import com.ixrizo.SkWidget.SmartLoadView.SmartLoadingView;
import com.ixrizo.SkWidget.TextView.LinesEditView.LinesEditView;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;

public final class ActivityMessageForTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by apply_messageForPresident, as the field name suggests.
   */
  @NonNull
  public final SettingBar applyMessageForPresident;

  @NonNull
  public final SmartLoadingView btnConfirm;

  @NonNull
  public final LinesEditView messageForPresidentContent;

  @NonNull
  public final DividerLinearLayout messageForPresidentContentParents;

  @NonNull
  public final MyEasyPhoto messageForPresidentPhoto;

  /**
   * Private, so bind is the only path in and every field is non-null when an instance exists.
   */
  private ActivityMessageForTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar applyMessageForPresident, @NonNull SmartLoadingView btnConfirm,
      @NonNull LinesEditView messageForPresidentContent,
      @NonNull DividerLinearLayout messageForPresidentContentParents,
      @NonNull MyEasyPhoto messageForPresidentPhoto) {
    this.rootView = rootView;
    this.applyMessageForPresident = applyMessageForPresident;
    this.btnConfirm = btnConfirm;
    this.messageForPresidentContent = messageForPresidentContent;
    this.messageForPresidentContentParents = messageForPresidentContentParents;
    this.messageForPresidentPhoto = messageForPresidentPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageForTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageForTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.activity_message_for_teacher, parent, false);
    // Passing true with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageForTeacherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Each step records its id before searching, which is how the block's exit point tells which
    // child was absent.
    missingId: {
      id = R.id.apply_messageForPresident;
      SettingBar applyMessageForPresident = ViewBindings.findChildViewById(rootView, id);
      if (applyMessageForPresident == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SmartLoadingView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.messageForPresident_content;
      LinesEditView messageForPresidentContent = ViewBindings.findChildViewById(rootView, id);
      if (messageForPresidentContent == null) {
        break missingId;
      }

      id = R.id.messageForPresident_content_parents;
      // The search covers the root's descendants by id, so the type assigned here must match the
      // view actually inflated under that id.
      DividerLinearLayout messageForPresidentContentParents = ViewBindings.findChildViewById(rootView, id);
      if (messageForPresidentContentParents == null) {
        break missingId;
      }

      id = R.id.messageForPresident_photo;
      MyEasyPhoto messageForPresidentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (messageForPresidentPhoto == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, and the root cast fails if the layout root
      // is not a LinearLayout.
      return new ActivityMessageForTeacherBinding((LinearLayout) rootView, applyMessageForPresident,
          btnConfirm, messageForPresidentContent, messageForPresidentContentParents,
          messageForPresidentPhoto);
    }
    // The numeric id becomes its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
