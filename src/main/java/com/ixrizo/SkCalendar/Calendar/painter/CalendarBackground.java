package com.ixrizo.SkCalendar.Calendar.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

/**
 * Gives the drawable shown behind a calendar page. position and dayNum let it change across the
 * page; NumBackground fades the month number by position / dayNum.
 */
public interface CalendarBackground {

    Drawable getBackgroundDrawable(LocalDate localDate, int position, int dayNum);
}
