/*
 * Binds the fragment_apply_adapter layout, whose root is itself a SettingBar, so no child lookups
 * are needed. inflate builds the view and passes it to bind, which casts the root and stores it
 * twice.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;

public final class FragmentApplyAdapterBinding implements ViewBinding {
  @NonNull
  private final SettingBar rootView;

  @NonNull
  public final SettingBar applyFunction;

  private FragmentApplyAdapterBinding(@NonNull SettingBar rootView,
      @NonNull SettingBar applyFunction) {
    this.rootView = rootView;
    this.applyFunction = applyFunction;
  }

  @Override
  @NonNull
  public SettingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the SettingBar root itself because attachToRoot is false. Any attaching
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apply_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyAdapterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, the only checks here are this explicit null test and the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // applyFunction and rootView are the same object, so getRoot() and applyFunction return one
    // SettingBar.
    SettingBar applyFunction = (SettingBar) rootView;

    return new FragmentApplyAdapterBinding((SettingBar) rootView, applyFunction);
  }
}
