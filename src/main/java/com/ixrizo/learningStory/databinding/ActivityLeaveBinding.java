/*
 * Binds the leave request form. inflate builds the layout, and bind collects four SettingBar rows,
 * a SmartLoadingView, a LinesEditView and a DividerLinearLayout from under the LinearLayout root.
 * The binding is built only when all seven IDs resolve, so every public field is non-null for as
 * long as the binding exists. If any ID is absent, bind throws and names the first one that is
 * missing.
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

import com.ixrizo.SkWidget.SmartLoadView.SmartLoadingView;
import com.ixrizo.SkWidget.TextView.LinesEditView.LinesEditView;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;

public final class ActivityLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar applyLeaveEndTime;

  @NonNull
  public final SettingBar applyLeaveSelectChild;

  @NonNull
  public final SettingBar applyLeaveStartTime;

  @NonNull
  public final SettingBar applyLeaveType;

  @NonNull
  public final SmartLoadingView btnConfirm;

  @NonNull
  public final LinesEditView leaveContent;

  @NonNull
  public final DividerLinearLayout leaveContentParents;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * was found.
   */
  private ActivityLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar applyLeaveEndTime, @NonNull SettingBar applyLeaveSelectChild,
      @NonNull SettingBar applyLeaveStartTime, @NonNull SettingBar applyLeaveType,
      @NonNull SmartLoadingView btnConfirm, @NonNull LinesEditView leaveContent,
      @NonNull DividerLinearLayout leaveContentParents) {
    this.rootView = rootView;
    this.applyLeaveEndTime = applyLeaveEndTime;
    this.applyLeaveSelectChild = applyLeaveSelectChild;
    this.applyLeaveStartTime = applyLeaveStartTime;
    this.applyLeaveType = applyLeaveType;
    this.btnConfirm = btnConfirm;
    this.leaveContent = leaveContent;
    this.leaveContentParents = leaveContentParents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The addView below runs only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the field names, from end time through to
    // leave_content_parents. A break reports the first of these that is missing.
    missingId: {
      id = R.id.apply_leave_endTime;
      SettingBar applyLeaveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveEndTime == null) {
        break missingId;
      }

      id = R.id.apply_leave_selectChild;
      SettingBar applyLeaveSelectChild = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveSelectChild == null) {
        break missingId;
      }

      id = R.id.apply_leave_startTime;
      SettingBar applyLeaveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveStartTime == null) {
        break missingId;
      }

      id = R.id.apply_leave_type;
      SettingBar applyLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveType == null) {
        break missingId;
      }

      // The layout must declare this ID as a SmartLoadingView. A view of another type would fail
      // the assignment with ClassCastException.
      id = R.id.btn_confirm;
      SmartLoadingView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.leave_content;
      LinesEditView leaveContent = ViewBindings.findChildViewById(rootView, id);
      if (leaveContent == null) {
        break missingId;
      }

      id = R.id.leave_content_parents;
      DividerLinearLayout leaveContentParents = ViewBindings.findChildViewById(rootView, id);
      if (leaveContentParents == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root changes type.
      return new ActivityLeaveBinding((LinearLayout) rootView, applyLeaveEndTime,
          applyLeaveSelectChild, applyLeaveStartTime, applyLeaveType, btnConfirm, leaveContent,
          leaveContentParents);
    }
    // Example: if apply_leave_type is missing and all others are present, id stays at
    // R.id.apply_leave_type and the message ends in :id/apply_leave_type. Later views, such as
    // btn_confirm, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
