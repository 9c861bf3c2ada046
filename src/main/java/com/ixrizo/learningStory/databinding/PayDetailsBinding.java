/*
 * Collects typed references to eleven required children of the pay_details layout under a
 * LinearLayout root. They are two ImageViews, three XRecyclerViews, two ShapeButtons, a nested
 * LinearLayout and three TextViews. inflate builds the tree from pay_details and passes it to
 * bind, which fetches each child by id and throws if any is absent. Callers then read the public
 * final fields, which do not change after construction.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkShape.Shape.view.ShapeButton;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.XRecyclerView;

public final class PayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChildIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final XRecyclerView rcvBillingDetails;

  @NonNull
  public final XRecyclerView rcvChargeItem;

  @NonNull
  public final XRecyclerView rcvRefundDetails;

  @NonNull
  public final ShapeButton sbPay;

  @NonNull
  public final ShapeButton sbSign;

  @NonNull
  public final LinearLayout signParents;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only stores references. Every lookup and null check happens in bind, the only caller of this
   * private constructor.
   */
  private PayDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChildIcon,
      @NonNull ImageView ivIcon, @NonNull XRecyclerView rcvBillingDetails,
      @NonNull XRecyclerView rcvChargeItem, @NonNull XRecyclerView rcvRefundDetails,
      @NonNull ShapeButton sbPay, @NonNull ShapeButton sbSign, @NonNull LinearLayout signParents,
      @NonNull TextView tvChildName, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivChildIcon = ivChildIcon;
    this.ivIcon = ivIcon;
    this.rcvBillingDetails = rcvBillingDetails;
    this.rcvChargeItem = rcvChargeItem;
    this.rcvRefundDetails = rcvRefundDetails;
    this.sbPay = sbPay;
    this.sbSign = sbSign;
    this.signParents = signParents;
    this.tvChildName = tvChildName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching is done by the separate
    // addView, so bind receives the inflated LinearLayout itself and not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.pay_details, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDetailsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id kept for the error message.
    int id;
    // The eleven lookups run in field order, and the first missing child is the one reported. If
    // both sb_pay and tv_name are absent, the message names sb_pay and later children are never
    // searched.
    missingId: {
      id = R.id.iv_child_icon;
      ImageView ivChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChildIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rcv_billing_details;
      XRecyclerView rcvBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvBillingDetails == null) {
        break missingId;
      }

      id = R.id.rcv_charge_item;
      XRecyclerView rcvChargeItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargeItem == null) {
        break missingId;
      }

      id = R.id.rcv_refund_details;
      XRecyclerView rcvRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvRefundDetails == null) {
        break missingId;
      }

      // The found view is assigned to a ShapeButton variable. A child with this id of another view
      // type therefore fails with ClassCastException here instead of the missing-view error.
      id = R.id.sb_pay;
      ShapeButton sbPay = ViewBindings.findChildViewById(rootView, id);
      if (sbPay == null) {
        break missingId;
      }

      id = R.id.sb_sign;
      ShapeButton sbSign = ViewBindings.findChildViewById(rootView, id);
      if (sbSign == null) {
        break missingId;
      }

      id = R.id.sign_parents;
      LinearLayout signParents = ViewBindings.findChildViewById(rootView, id);
      if (signParents == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children were found, so a root of
      // another type fails with ClassCastException at this point.
      return new PayDetailsBinding((LinearLayout) rootView, ivChildIcon, ivIcon,
          rcvBillingDetails, rcvChargeItem, rcvRefundDetails, sbPay, sbSign, signParents,
          tvChildName, tvName, tvNumber);
    }
    // For a kept id such as R.id.sign_parents, the message ends with the resource name in the form
    // package:id/sign_parents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
