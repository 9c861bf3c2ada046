/*
 * Binds the LinearLayout root of the activity_relation layout to its three required children: a
 * SubmitButton, a SettingBar and an AppCompatTextView. inflate builds the view tree and hands the
 * root to bind. bind resolves each child by id and either returns a fully populated instance or
 * throws a NullPointerException naming the first id it does not find.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;

public final class ActivityRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton enterCodeNext;

  @NonNull
  public final SettingBar sbPersonDataAddress;

  @NonNull
  public final AppCompatTextView showName;

  private ActivityRelationBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton enterCodeNext, @NonNull SettingBar sbPersonDataAddress,
      @NonNull AppCompatTextView showName) {
    this.rootView = rootView;
    this.enterCodeNext = enterCodeNext;
    this.sbPersonDataAddress = sbPersonDataAddress;
    this.showName = showName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relation, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside LayoutInflater.inflate, so bind always receives
      // the layout root rather than the parent. A null parent with attachToParent true fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.enter_code_next;
      SubmitButton enterCodeNext = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeNext == null) {
        break missingId;
      }

      id = R.id.sb_person_data_address;
      SettingBar sbPersonDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataAddress == null) {
        break missingId;
      }

      id = R.id.showName;
      AppCompatTextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type makes this
      // line throw ClassCastException instead of the missing-view error.
      return new ActivityRelationBinding((LinearLayout) rootView, enterCodeNext,
          sbPersonDataAddress, showName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
