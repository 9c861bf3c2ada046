package com.ixrizo.SkCalendar.Calendar.entity;

/**
 * The Chinese lunar date of a day, as the calendar shows it under the day number.
 */
public class Lunar {

    /** The lunar month name on its first day (e.g. 闰四月, 正月), otherwise the day name (e.g. 初八, 廿三). */
    public String lunarOnDrawStr;
}
