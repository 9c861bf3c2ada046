/*
 * Holds typed references to the adapter_pay_billing3 layout, whose root is a RelativeLayout, and
 * to its two text views. An instance comes either from inflate, which builds the view tree and
 * then hands it to bind, or from bind called directly on an existing view. bind finds each
 * required child by id and throws if any is absent, so a built binding always holds non-null
 * views.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.learningStory.R;

public final class AdapterPayBilling3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private AdapterPayBilling3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayBilling3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayBilling3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout's own root and not the
    // parent, which is what bind casts. Attaching, if requested, is done by addView next, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pay_billing3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayBilling3Binding bind(@NonNull View rootView) {
    // parent is the root cast to RelativeLayout, not a child, so parent and getRoot() are the same
    // object. A root of another type fails here with ClassCastException.
    RelativeLayout parent = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. tv_name
    // is checked before tv_value.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new AdapterPayBilling3Binding((RelativeLayout) rootView, parent, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
