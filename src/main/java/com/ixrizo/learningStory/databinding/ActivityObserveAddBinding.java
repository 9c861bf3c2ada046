/*
 * Binds the activity_observe_add layout: two LinesEditView, two DividerLinearLayout, a
 * MyEasyPhoto, a SettingBar and a SmartLoadingView, all under a LinearLayout root. Inflation
 * funnels through bind, which resolves the seven ids in sequence. bind builds the instance only
 * when all of them are found, and otherwise throws with the first missing id's resource name.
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

public final class ActivityObserveAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinesEditView addObserveContent;

  @NonNull
  public final DividerLinearLayout addObserveContentParents;

  @NonNull
  public final MyEasyPhoto addObservePhoto;

  @NonNull
  public final SettingBar applyAddObserve;

  @NonNull
  public final SmartLoadingView btnConfirm;

  @NonNull
  public final LinesEditView title;

  @NonNull
  public final DividerLinearLayout titleParents;

  /**
   * Private so that instances come only from bind, with every argument already checked to be
   * non-null.
   */
  private ActivityObserveAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinesEditView addObserveContent,
      @NonNull DividerLinearLayout addObserveContentParents,
      @NonNull MyEasyPhoto addObservePhoto, @NonNull SettingBar applyAddObserve,
      @NonNull SmartLoadingView btnConfirm, @NonNull LinesEditView title,
      @NonNull DividerLinearLayout titleParents) {
    this.rootView = rootView;
    this.addObserveContent = addObserveContent;
    this.addObserveContentParents = addObserveContentParents;
    this.addObservePhoto = addObservePhoto;
    this.applyAddObserve = applyAddObserve;
    this.btnConfirm = btnConfirm;
    this.title = title;
    this.titleParents = titleParents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObserveAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObserveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching separately means the returned view, and so
    // the binding root, is the layout's own root.
    View root = inflater.inflate(R.layout.activity_observe_add, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObserveAddBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a break leaves the missing view's id here.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing;
      // addObserve_content is checked first.
      id = R.id.addObserve_content;
      LinesEditView addObserveContent = ViewBindings.findChildViewById(rootView, id);
      if (addObserveContent == null) {
        break missingId;
      }

      id = R.id.addObserve_content_parents;
      DividerLinearLayout addObserveContentParents = ViewBindings.findChildViewById(rootView, id);
      if (addObserveContentParents == null) {
        break missingId;
      }

      id = R.id.addObserve_photo;
      MyEasyPhoto addObservePhoto = ViewBindings.findChildViewById(rootView, id);
      if (addObservePhoto == null) {
        break missingId;
      }

      id = R.id.apply_addObserve;
      SettingBar applyAddObserve = ViewBindings.findChildViewById(rootView, id);
      if (applyAddObserve == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SmartLoadingView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A view found under title that is not a LinesEditView causes a ClassCastException at this
      // assignment, rather than the missing-id exception.
      id = R.id.title;
      LinesEditView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleParents;
      DividerLinearLayout titleParents = ViewBindings.findChildViewById(rootView, id);
      if (titleParents == null) {
        break missingId;
      }

      // The LinearLayout cast is applied to the root only after all seven lookups succeed, and it
      // fails with ClassCastException for any other root type.
      return new ActivityObserveAddBinding((LinearLayout) rootView, addObserveContent,
          addObserveContentParents, addObservePhoto, applyAddObserve, btnConfirm, title,
          titleParents);
    }
    // For example, if btn_confirm is absent, four lookups succeed and id holds R.id.btn_confirm.
    // The NullPointerException message then ends with id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
