/*
 * Collects the eight views of the activity_school_calendar layout behind a LinearLayout root. They
 * include a MonthCalendar, two ImageView pagers, an XRecyclerView, a StickyNestedScrollView, an
 * empty-state View and a result TextView. Either inflate overload inflates the layout and passes
 * the root to bind, and bind may also be used on a root created elsewhere. Lookups run in field
 * order and stop at the first absent id, so callers get either a complete binding or an exception
 * naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkCalendar.Calendar.calendar.MonthCalendar;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.XRecyclerView;
import com.ixrizo.skrecycleview.sticky.StickyNestedScrollView;

public final class ActivitySchoolCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout calendarBar;

  @NonNull
  public final ImageView lastPager;

  @NonNull
  public final MonthCalendar miui9Calendar;

  @NonNull
  public final ImageView nextPager;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final StickyNestedScrollView scrollView;

  /**
   * Typed only as View, so any widget class carrying the status_empty id satisfies the lookup.
   */
  @NonNull
  public final View statusEmpty;

  @NonNull
  public final TextView tvResult;

  private ActivitySchoolCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout calendarBar, @NonNull ImageView lastPager,
      @NonNull MonthCalendar miui9Calendar, @NonNull ImageView nextPager,
      @NonNull XRecyclerView recyclerView, @NonNull StickyNestedScrollView scrollView,
      @NonNull View statusEmpty, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.calendarBar = calendarBar;
    this.lastPager = lastPager;
    this.miui9Calendar = miui9Calendar;
    this.nextPager = nextPager;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusEmpty = statusEmpty;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_school_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id before searching, so when one returns null and breaks out, id
    // names that view. For example, if recyclerView is absent, the checks for calendar_bar through
    // nextPager have passed, the exception reports the recyclerView id, and the last three views
    // are never checked.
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

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      StickyNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_empty;
      View statusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (statusEmpty == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivitySchoolCalendarBinding((LinearLayout) rootView, calendarBar, lastPager,
          miui9Calendar, nextPager, recyclerView, scrollView, statusEmpty, tvResult);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
