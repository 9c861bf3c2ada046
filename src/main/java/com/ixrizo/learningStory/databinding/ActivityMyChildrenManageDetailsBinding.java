/*
 * Wraps the activity_my_children_manage_details layout so callers reach its twelve child views
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind, which looks up every required id in a fixed order. bind builds the
 * instance only if all of them are present, and otherwise throws naming the first id it could not
 * find. The root must be a LinearLayout, and every field is assigned once in the private
 * constructor, so an instance never holds a null view.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;

public final class ActivityMyChildrenManageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar circleImageView;

  @NonNull
  public final SettingBar myChildManageBirthday;

  @NonNull
  public final SettingBar myChildManageClass;

  @NonNull
  public final SubmitButton myChildManageDetailsRemove;

  @NonNull
  public final SettingBar myChildManageEnglishName;

  @NonNull
  public final SettingBar myChildManageGroup;

  @NonNull
  public final AppCompatImageView myChildManageHead;

  @NonNull
  public final SettingBar myChildManageKeyPerson;

  @NonNull
  public final SettingBar myChildManageName;

  @NonNull
  public final SettingBar myChildManageRelation;

  @NonNull
  public final SettingBar myChildManageSex;

  @NonNull
  public final SettingBar myIsFirstGuardian;

  /**
   * Private so that bind is the only way to build an instance, which means each argument was found
   * before construction.
   */
  private ActivityMyChildrenManageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar circleImageView, @NonNull SettingBar myChildManageBirthday,
      @NonNull SettingBar myChildManageClass, @NonNull SubmitButton myChildManageDetailsRemove,
      @NonNull SettingBar myChildManageEnglishName, @NonNull SettingBar myChildManageGroup,
      @NonNull AppCompatImageView myChildManageHead, @NonNull SettingBar myChildManageKeyPerson,
      @NonNull SettingBar myChildManageName, @NonNull SettingBar myChildManageRelation,
      @NonNull SettingBar myChildManageSex, @NonNull SettingBar myIsFirstGuardian) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.myChildManageBirthday = myChildManageBirthday;
    this.myChildManageClass = myChildManageClass;
    this.myChildManageDetailsRemove = myChildManageDetailsRemove;
    this.myChildManageEnglishName = myChildManageEnglishName;
    this.myChildManageGroup = myChildManageGroup;
    this.myChildManageHead = myChildManageHead;
    this.myChildManageKeyPerson = myChildManageKeyPerson;
    this.myChildManageName = myChildManageName;
    this.myChildManageRelation = myChildManageRelation;
    this.myChildManageSex = myChildManageSex;
    this.myIsFirstGuardian = myIsFirstGuardian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChildrenManageDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChildrenManageDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use parent only to
    // build layout params. Attachment happens separately below, so bind always receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_children_manage_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChildrenManageDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after a break out of the
    // labelled block it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.circleImageView;
      // The result type is inferred from the variable. If the view with this id is not a
      // SettingBar, the assignment throws ClassCastException rather than yielding null.
      SettingBar circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if both the birthday and class views were missing, only
      // my_childManage_birthday would be reported.
      id = R.id.my_childManage_birthday;
      SettingBar myChildManageBirthday = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageBirthday == null) {
        break missingId;
      }

      id = R.id.my_childManage_class;
      SettingBar myChildManageClass = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageClass == null) {
        break missingId;
      }

      id = R.id.my_child_manage_details_remove;
      SubmitButton myChildManageDetailsRemove = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageDetailsRemove == null) {
        break missingId;
      }

      id = R.id.my_childManage_englishName;
      SettingBar myChildManageEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageEnglishName == null) {
        break missingId;
      }

      id = R.id.my_childManage_group;
      SettingBar myChildManageGroup = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageGroup == null) {
        break missingId;
      }

      id = R.id.my_childManage_head;
      AppCompatImageView myChildManageHead = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageHead == null) {
        break missingId;
      }

      id = R.id.my_childManage_keyPerson;
      SettingBar myChildManageKeyPerson = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageKeyPerson == null) {
        break missingId;
      }

      id = R.id.my_childManage_name;
      SettingBar myChildManageName = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageName == null) {
        break missingId;
      }

      id = R.id.my_childManage_relation;
      SettingBar myChildManageRelation = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageRelation == null) {
        break missingId;
      }

      id = R.id.my_childManage_sex;
      SettingBar myChildManageSex = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageSex == null) {
        break missingId;
      }

      id = R.id.my_is_first_guardian;
      SettingBar myIsFirstGuardian = ViewBindings.findChildViewById(rootView, id);
      if (myIsFirstGuardian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after every child check has passed.
      return new ActivityMyChildrenManageDetailsBinding((LinearLayout) rootView, circleImageView,
          myChildManageBirthday, myChildManageClass, myChildManageDetailsRemove,
          myChildManageEnglishName, myChildManageGroup, myChildManageHead, myChildManageKeyPerson,
          myChildManageName, myChildManageRelation, myChildManageSex, myIsFirstGuardian);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing class view produces
    // a message ending in id/my_childManage_class. This String shares the label's name without
    // conflict because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
