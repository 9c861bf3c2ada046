/*
 * Turns months into pager positions for the base calendar: position 0 is January 1901 and each
 * later month adds one, so getPosition and getPageDate are inverses and isAvailable bounds which
 * days can be shown.
 */
package com.ixrizo.SkCalendar.Calendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrizo.SkCalendar.Calendar.adapter.MonthPagerAdapter;
import com.ixrizo.SkCalendar.Calendar.utils.CalendarUtil;

import org.joda.time.LocalDate;
import org.joda.time.Months;

/**
 * A month calendar: one page per month from January 1901 to December 2100, each a grid of six
 * weeks drawn by the painter.
 */
public class MonthCalendar extends BaseCalendar {

    private static final LocalDate START = new LocalDate(1901, 1, 1);
    private static final LocalDate END = new LocalDate(2100, 12, 31);

    private final MonthPagerAdapter mMonthPagerAdapter;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The page count is the last month's position plus one: 199 years of 12 months plus 11
        // gives 2399, so there are 2400 pages.
        mMonthPagerAdapter = new MonthPagerAdapter(this, getPosition(END) + 1);
        setAdapter(mMonthPagerAdapter);
        setCurrentItem(getPosition(new LocalDate()), false);
    }

    public MonthPagerAdapter getMonthPagerAdapter() {
        return mMonthPagerAdapter;
    }

    @Override
    protected int getPosition(LocalDate date) {
        // A date counts by its month alone, so any day in the second month of the second year maps
        // to 13.
        return Months.monthsBetween(START, date.withDayOfMonth(1)).getMonths();
    }

    @Override
    public LocalDate getPageDate(int position) {
        // Always the first of a month; position 13 gives the second month of 1902.
        return START.plusMonths(position);
    }

    @Override
    protected boolean isSamePage(LocalDate date, LocalDate pageDate) {
        return CalendarUtil.isEqualsMonth(date, pageDate);
    }

    @Override
    public boolean isAvailable(LocalDate date) {
        // Both ends are inclusive.
        return !date.isBefore(START) && !date.isAfter(END);
    }
}
