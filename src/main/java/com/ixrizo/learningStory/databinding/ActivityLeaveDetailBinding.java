/*
 * Binds the leave detail screen, whose root is a DividerLinearLayout. bind looks up eleven views
 * by ID: an AppCompatImageView, a LinearLayout, a RecyclerView, an RTextView and seven TextViews.
 * inflate only builds the tree and then calls bind, so both entry points apply the same
 * all-or-nothing check. getRoot returns the DividerLinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.learningStory.R;

public final class ActivityLeaveDetailBinding implements ViewBinding {
  @NonNull
  private final DividerLinearLayout rootView;

  @NonNull
  public final AppCompatImageView leaveHead;

  /**
   * This field is required like every other one. Dropping ll_ReplyInfo from the layout, even for a
   * screen state that does not show it, makes bind throw.
   */
  @NonNull
  public final LinearLayout llReplyInfo;

  @NonNull
  public final RecyclerView rcvProcess;

  @NonNull
  public final RTextView rtvLeaveName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityLeaveDetailBinding(@NonNull DividerLinearLayout rootView,
      @NonNull AppCompatImageView leaveHead, @NonNull LinearLayout llReplyInfo,
      @NonNull RecyclerView rcvProcess, @NonNull RTextView rtvLeaveName, @NonNull TextView tvEndTime,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvReplay,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.leaveHead = leaveHead;
    this.llReplyInfo = llReplyInfo;
    this.rcvProcess = rcvProcess;
    this.rtvLeaveName = rtvLeaveName;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvReplay = tvReplay;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public DividerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Setting attachToParent to true adds it below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveDetailBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and id is overwritten before each one. On a break, id
    // holds the first ID that did not resolve, and later lookups are skipped.
    missingId: {
      id = R.id.leave_head;
      AppCompatImageView leaveHead = ViewBindings.findChildViewById(rootView, id);
      if (leaveHead == null) {
        break missingId;
      }

      // The mixed case in ll_ReplyInfo must match the layout declaration exactly.
      id = R.id.ll_ReplyInfo;
      LinearLayout llReplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReplyInfo == null) {
        break missingId;
      }

      id = R.id.rcv_process;
      // The RecyclerView is only found here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rcvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rcvProcess == null) {
        break missingId;
      }

      id = R.id.rtv_leave_name;
      // The declared type must be RTextView. A plain TextView with this ID would fail the
      // assignment with ClassCastException.
      RTextView rtvLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (rtvLeaveName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The lookup uses the ID tv_replay exactly as spelled. Renaming it in the layout without
      // changing this lookup makes bind throw.
      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a DividerLinearLayout.
      return new ActivityLeaveDetailBinding((DividerLinearLayout) rootView, leaveHead, llReplyInfo,
          rcvProcess, rtvLeaveName, tvEndTime, tvName, tvReason, tvReplay, tvStartTime, tvTime,
          tvType);
    }
    // For example, a layout that has the six earlier views but lacks tv_reason gives a message
    // ending in :id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
