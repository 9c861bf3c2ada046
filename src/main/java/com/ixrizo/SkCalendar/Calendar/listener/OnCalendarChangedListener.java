package com.ixrizo.SkCalendar.Calendar.listener;

import com.ixrizo.SkCalendar.Calendar.calendar.BaseCalendar;
import com.ixrizo.SkCalendar.Calendar.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {

    /**
     * Called whenever the selected day changes. year and month (1 to 12) are those of the page
     * shown, which is always the month of localDate.
     */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
