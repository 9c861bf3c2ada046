/*
 * Binds the fragment_mine layout: a LinearLayout root with eight required descendants, namely a
 * title bar, an AppCompatImageView, five SettingBar rows and a TextView. inflate creates the tree
 * and passes its root to bind. bind resolves each ID in turn and constructs the binding only when
 * all eight exist, so the public fields are never null on a returned instance.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.TitleBar;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitltbar;

  @NonNull
  public final AppCompatImageView myChildManageHead;

  @NonNull
  public final SettingBar myGarden;

  @NonNull
  public final SettingBar myIssue;

  @NonNull
  public final SettingBar myManage;

  @NonNull
  public final SettingBar myPersonal;

  @NonNull
  public final SettingBar mySetting;

  @NonNull
  public final TextView showName;

  /**
   * Five SettingBar parameters sit side by side, so their order must stay in step with the
   * argument list in bind. A swap compiles but binds the wrong rows.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitltbar,
      @NonNull AppCompatImageView myChildManageHead, @NonNull SettingBar myGarden,
      @NonNull SettingBar myIssue, @NonNull SettingBar myManage, @NonNull SettingBar myPersonal,
      @NonNull SettingBar mySetting, @NonNull TextView showName) {
    this.rootView = rootView;
    this.barTitltbar = barTitltbar;
    this.myChildManageHead = myChildManageHead;
    this.myGarden = myGarden;
    this.myIssue = myIssue;
    this.myManage = myManage;
    this.myPersonal = myPersonal;
    this.mySetting = mySetting;
    this.showName = showName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since addView is called on it. When
   * false, parent only supplies the root's LayoutParams.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the lookup that failed. For example, if my_manage is missing, the
    // search stops after bar_Titltbar, my_childManage_head, my_garden and my_issue pass, and the
    // message names my_manage.
    missingId: {
      id = R.id.bar_Titltbar;
      TitleBar barTitltbar = ViewBindings.findChildViewById(rootView, id);
      if (barTitltbar == null) {
        break missingId;
      }

      id = R.id.my_childManage_head;
      AppCompatImageView myChildManageHead = ViewBindings.findChildViewById(rootView, id);
      if (myChildManageHead == null) {
        break missingId;
      }

      id = R.id.my_garden;
      SettingBar myGarden = ViewBindings.findChildViewById(rootView, id);
      if (myGarden == null) {
        break missingId;
      }

      id = R.id.my_issue;
      SettingBar myIssue = ViewBindings.findChildViewById(rootView, id);
      if (myIssue == null) {
        break missingId;
      }

      id = R.id.my_manage;
      SettingBar myManage = ViewBindings.findChildViewById(rootView, id);
      if (myManage == null) {
        break missingId;
      }

      id = R.id.my_personal;
      SettingBar myPersonal = ViewBindings.findChildViewById(rootView, id);
      if (myPersonal == null) {
        break missingId;
      }

      id = R.id.my_setting;
      SettingBar mySetting = ViewBindings.findChildViewById(rootView, id);
      if (mySetting == null) {
        break missingId;
      }

      id = R.id.showName;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup, so a root of another type is
      // reported as ClassCastException, not as a missing view.
      return new FragmentMineBinding((LinearLayout) rootView, barTitltbar, myChildManageHead,
          myGarden, myIssue, myManage, myPersonal, mySetting, showName);
    }
    // getResourceName turns the integer ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
