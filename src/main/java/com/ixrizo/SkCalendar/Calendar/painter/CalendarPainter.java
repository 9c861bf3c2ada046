package com.ixrizo.SkCalendar.Calendar.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.ixrizo.SkCalendar.Calendar.entity.UserLocalDate;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Draws one day cell of a calendar page. The page calls exactly one of these for each cell,
 * passing the cell's rectangle and the dates currently selected.
 */
public interface CalendarPainter {

    /** A day outside the range the calendar can show. */
    void onDrawDisableDate(Canvas canvas, RectF rect, LocalDate date);

    /** A day of the shown month that the screen marked through setUserDaysList. */
    void onDrawUserDate(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList, List<UserLocalDate> userLocalDates);

    /** Today, when it belongs to the shown month and is not a marked day. */
    void onDrawToday(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList);

    /** Any other day of the shown month. */
    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList);

    /** A day of the previous or next month that fills the first or last row. */
    void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList);
}
