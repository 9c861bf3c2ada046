package com.ixrizo.SkCalendar.Calendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.ixrizo.SkCalendar.Calendar.enumeration.CheckModel;
import com.ixrizo.SkCalendar.Calendar.enumeration.DateChangeBehavior;
import com.ixrizo.SkCalendar.Calendar.listener.OnCalendarChangedListener;
import com.ixrizo.SkCalendar.Calendar.painter.CalendarPainter;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * A calendar that pages between periods (one page each), keeps one selected day and tells its
 * listener whenever that day changes. Subclasses say which page holds a day.
 */
public abstract class BaseCalendar extends ViewPager {

    /** Rows of a page and their height when the layout leaves the height open (wrap_content). */
    protected static final int ROWS = 6;
    private static final int ROW_HEIGHT_DP = 50;

    private CalendarPainter mCalendarPainter;
    private OnCalendarChangedListener mOnCalendarChangedListener;
    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate mSelectDate;
    /** The day chosen for the page being turned to; null when the page is turned without one. */
    private LocalDate mPendingDate;
    private DateChangeBehavior mPendingBehavior;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPendingDate != null) {
                    select(mPendingDate, mPendingBehavior);
                } else {
                    select(getDefaultDate(getPageDate(position)), DateChangeBehavior.PAGE);
                }
            }
        });
        // Runs once the screen has finished creating, so its listener hears about the first day.
        post(() -> jumpDate(new LocalDate(), DateChangeBehavior.INITIALIZE));
    }

    /** The page that shows the day. */
    protected abstract int getPosition(LocalDate date);

    /** The first day of the period shown on the page. */
    protected abstract LocalDate getPageDate(int position);

    /** Whether the day belongs to the period that the page of pageDate shows. */
    protected abstract boolean isSamePage(LocalDate date, LocalDate pageDate);

    /** Whether the calendar can show and select the day. */
    protected abstract boolean isAvailable(LocalDate date);

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        mCalendarPainter = calendarPainter;
        refreshPages();
    }

    public CalendarPainter getCalendarPainter() {
        return mCalendarPainter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        mOnCalendarChangedListener = onCalendarChangedListener;
    }

    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
    }

    /** The selected days, as the painters take them: empty or the one selected day. */
    public List<LocalDate> getSelectDateList() {
        return mSelectDate == null ? Collections.emptyList() : Collections.singletonList(mSelectDate);
    }

    public void toToday() {
        jumpDate(new LocalDate(), DateChangeBehavior.API);
    }

    public void toLastPager() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void toNextPager() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    /** A tap on a day: selects it, turning to its page if it fills a row of another period. */
    public void onClickDate(LocalDate date) {
        if (isAvailable(date)) {
            jumpDate(date, DateChangeBehavior.CLICK);
        }
    }

    /** Redraws the pages that exist, e.g. after the marked days changed. */
    public void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    private void jumpDate(LocalDate date, DateChangeBehavior behavior) {
        int position = getPosition(date);
        if (position == getCurrentItem()) {
            select(date, behavior);
        } else {
            mPendingDate = date;
            mPendingBehavior = behavior;
            setCurrentItem(position, Math.abs(position - getCurrentItem()) == 1);
        }
    }

    /** The day a page selects when turned to without one: today if it is there, else the first day. */
    private LocalDate getDefaultDate(LocalDate pageDate) {
        LocalDate today = new LocalDate();
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED && isSamePage(today, pageDate)) {
            return today;
        }
        return pageDate;
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        mPendingDate = null;
        mSelectDate = date;
        refreshPages();
        if (mOnCalendarChangedListener != null) {
            mOnCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ViewPager takes no height from its pages, so an open height gets ROWS rows.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            float rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP, getResources().getDisplayMetrics());
            int height = (int) (ROWS * rowHeight) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
