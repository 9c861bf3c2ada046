/*
 * Wraps the activity_message_for_president layout in a holder that exposes five children. These
 * are a SettingBar, a SmartLoadingView, a LinesEditView, a DividerLinearLayout and a MyEasyPhoto,
 * all typed to the classes the lookups assign them to. Both inflate methods build the tree from
 * that layout, optionally attach it to a parent, and pass the root to bind. bind resolves each
 * child by id in a fixed order, then either constructs the holder or throws naming the first
 * absent child. The root must be a LinearLayout, because bind casts it to that type.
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

public final class ActivityMessageForPresidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids converted to camel case, so apply_messageForPresident
   * becomes applyMessageForPresident.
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
   * Private, so callers cannot build a holder with null views and must go through bind.
   */
  private ActivityMessageForPresidentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMessageForPresidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageForPresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_message_for_president, parent, false);
    // attachToParent true assumes parent is non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageForPresidentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // The lookups run in the order apply_messageForPresident, btn_confirm,
    // messageForPresident_content, messageForPresident_content_parents, messageForPresident_photo,
    // and the first null exits the block with id still holding that child's id.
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
      // The lookup is generic, so it returns whatever view has this id in the tree, and a view of
      // another type would fail here at run time with a ClassCastException.
      DividerLinearLayout messageForPresidentContentParents = ViewBindings.findChildViewById(rootView, id);
      if (messageForPresidentContentParents == null) {
        break missingId;
      }

      id = R.id.messageForPresident_photo;
      MyEasyPhoto messageForPresidentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (messageForPresidentPhoto == null) {
        break missingId;
      }

      return new ActivityMessageForPresidentBinding((LinearLayout) rootView,
          applyMessageForPresident, btnConfirm, messageForPresidentContent,
          messageForPresidentContentParents, messageForPresidentPhoto);
    }
    // For a tree missing messageForPresident_photo, id holds that photo id, and the thrown message
    // ends with id/messageForPresident_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
