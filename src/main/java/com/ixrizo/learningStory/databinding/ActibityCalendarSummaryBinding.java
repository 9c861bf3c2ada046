/*
 * Holds typed references to the eleven child views of the actibity_calendar_summary layout, whose
 * root is a DividerLinearLayout. There are two ways in: inflate builds the tree from the layout
 * resource and hands its root to bind, or a caller passes an existing tree to bind directly. bind
 * looks each id up under the root in a fixed order. It either returns a binding with every field
 * filled or throws for the first id it cannot find, so a returned instance never holds a null
 * view.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkCalendar.Calendar.calendar.MonthCalendar;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.learningStory.R;

public final class ActibityCalendarSummaryBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the view bind received, cast to
   * DividerLinearLayout.
   */
  @NonNull
  private final DividerLinearLayout rootView;

  @NonNull
  public final RelativeLayout calendarBar;

  @NonNull
  public final ImageView lastPager;

  @NonNull
  public final LinearLayout llSum;

  @NonNull
  public final MonthCalendar miui9Calendar;

  @NonNull
  public final ImageView nextPager;

  @NonNull
  public final RecyclerView rcvChildItem;

  @NonNull
  public final RecyclerView rcvProcess;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLostDays;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSum;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ActibityCalendarSummaryBinding(@NonNull DividerLinearLayout rootView,
      @NonNull RelativeLayout calendarBar, @NonNull ImageView lastPager,
      @NonNull LinearLayout llSum, @NonNull MonthCalendar miui9Calendar,
      @NonNull ImageView nextPager, @NonNull RecyclerView rcvChildItem,
      @NonNull RecyclerView rcvProcess, @NonNull TextView tvDays, @NonNull TextView tvLostDays,
      @NonNull TextView tvResult, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.calendarBar = calendarBar;
    this.lastPager = lastPager;
    this.llSum = llSum;
    this.miui9Calendar = miui9Calendar;
    this.nextPager = nextPager;
    this.rcvChildItem = rcvChildItem;
    this.rcvProcess = rcvProcess;
    this.tvDays = tvDays;
    this.tvLostDays = tvLostDays;
    this.tvResult = tvResult;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public DividerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActibityCalendarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActibityCalendarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout parameters from parent
    // without adding it; attaching is done separately below. With attachToParent true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.actibity_calendar_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActibityCalendarSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw, with id still holding the id that just failed. For example, if calendar_bar and
    // lastPager are found but ll_sum is not, id equals R.id.ll_sum when control leaves the block,
    // and later ids are never looked up.
    missingId: {
      id = R.id.calendar_bar;
      RelativeLayout calendarBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarBar == null) {
        break missingId;
      }

      id = R.id.lastPager;
      ImageView lastPager = ViewBindings.findChildViewById(rootView, id);
      if (lastPager == null) {
        break missingId;
      }

      id = R.id.ll_sum;
      LinearLayout llSum = ViewBindings.findChildViewById(rootView, id);
      if (llSum == null) {
        break missingId;
      }

      id = R.id.miui9Calendar;
      MonthCalendar miui9Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui9Calendar == null) {
        break missingId;
      }

      id = R.id.nextPager;
      ImageView nextPager = ViewBindings.findChildViewById(rootView, id);
      if (nextPager == null) {
        break missingId;
      }

      id = R.id.rcv_ChildItem;
      RecyclerView rcvChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvChildItem == null) {
        break missingId;
      }

      id = R.id.rcv_process;
      RecyclerView rcvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rcvProcess == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_lostDays;
      TextView tvLostDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLostDays == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root passed in must be a DividerLinearLayout; any other type throws ClassCastException
      // here even when every child was found.
      return new ActibityCalendarSummaryBinding((DividerLinearLayout) rootView, calendarBar,
          lastPager, llSum, miui9Calendar, nextPager, rcvChildItem, rcvProcess, tvDays, tvLostDays,
          tvResult, tvSum);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
