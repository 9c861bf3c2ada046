/*
 * Supplies the month pages of a MonthCalendar: each page is a custom view that takes a grid of
 * days for its month from CalendarUtil, draws every cell through the calendar's painter and turns
 * a tap into the calendar's onClickDate. The month for each position comes from the calendar's
 * getPageDate. The adapter holds a fixed page count and the list of marked days read by all pages;
 * replacing that list asks the calendar to redraw its pages.
 */
package com.ixrizo.SkCalendar.Calendar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixrizo.SkCalendar.Calendar.calendar.MonthCalendar;
import com.ixrizo.SkCalendar.Calendar.entity.UserLocalDate;
import com.ixrizo.SkCalendar.Calendar.painter.CalendarPainter;
import com.ixrizo.SkCalendar.Calendar.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Makes the month pages of a MonthCalendar and holds the days the screen marks on them.
 */
public class MonthPagerAdapter extends PagerAdapter {

    private final MonthCalendar mCalendar;
    private final int mCount;
    /**
     * Read by every page at each draw and not copied, so a new list shows on the next redraw.
     */
    private List<UserLocalDate> mUserDaysList = new ArrayList<>();

    public MonthPagerAdapter(MonthCalendar calendar, int count) {
        mCalendar = calendar;
        mCount = count;
    }

    /** Replaces the marked days on every page. */
    public void setUserDaysList(List<UserLocalDate> userDaysList) {
        mUserDaysList = userDaysList;
        mCalendar.refreshPages();
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key object is its own view, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built whenever the pager asks for a position.
        MonthView monthView = new MonthView(container.getContext(), mCalendar.getPageDate(position));
        container.addView(monthView);
        return monthView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** One month: seven columns from Sunday and six rows, each cell drawn by the painter. */
    private class MonthView extends View {

        private final LocalDate mMonth;
        /**
         * Read as a grid, seven days per row: index = row * 7 + column.
         */
        private final List<LocalDate> mDates;
        private final GestureDetector mGestureDetector;

        MonthView(Context context, LocalDate month) {
            super(context);
            mMonth = month;
            mDates = CalendarUtil.getMonthCalendar(month);
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true claims the gesture from the down event on, so onSingleTapUp
                    // is delivered.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Maps the touch to a cell; min keeps a touch on the far edge inside the grid.
                    // Example: width 700 and x 700 gives 7 * 700 / 700 = 7, clamped to column 6.
                    int column = Math.min(6, (int) (e.getX() * 7 / getWidth()));
                    int row = Math.min(5, (int) (e.getY() * 6 / getHeight()));
                    // Needs 42 days in mDates so that every row and column maps to a day.
                    mCalendar.onClickDate(mDates.get(row * 7 + column));
                    return true;
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            CalendarPainter painter = mCalendar.getCalendarPainter();
            if (painter == null) {
                // Nothing is drawn until the calendar has a painter.
                return;
            }
            float cellWidth = getWidth() / 7f;
            float cellHeight = getHeight() / 6f;
            // Today is taken at each draw, so the highlight follows the date when the view is
            // redrawn.
            LocalDate today = new LocalDate();
            List<LocalDate> selectDateList = mCalendar.getSelectDateList();
            for (int i = 0; i < mDates.size(); i++) {
                LocalDate date = mDates.get(i);
                float left = i % 7 * cellWidth;
                // Integer division gives the row: cell 9 sits in row 1, column 2.
                float top = i / 7 * cellHeight;
                RectF rect = new RectF(left, top, left + cellWidth, top + cellHeight);
                // The checks run in this order and the first match wins, so a marked day that is
                // also today is drawn as a marked day.
                if (!mCalendar.isAvailable(date)) {
                    painter.onDrawDisableDate(canvas, rect, date);
                } else if (!CalendarUtil.isEqualsMonth(date, mMonth)) {
                    painter.onDrawLastOrNextMonth(canvas, rect, date, selectDateList);
                } else if (isUserDate(date)) {
                    painter.onDrawUserDate(canvas, rect, date, selectDateList, mUserDaysList);
                } else if (date.isEqual(today)) {
                    painter.onDrawToday(canvas, rect, date, selectDateList);
                } else {
                    painter.onDrawCurrentMonthOrWeek(canvas, rect, date, selectDateList);
                }
            }
        }

        private boolean isUserDate(LocalDate date) {
            // Linear scan for each cell, comparing days with isEqual.
            for (UserLocalDate userLocalDate : mUserDaysList) {
                if (userLocalDate.getLocalDate().isEqual(date)) {
                    return true;
                }
            }
            return false;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return mGestureDetector.onTouchEvent(event);
        }
    }
}
