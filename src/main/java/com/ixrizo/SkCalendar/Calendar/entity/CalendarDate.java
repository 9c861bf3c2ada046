package com.ixrizo.SkCalendar.Calendar.entity;

/**
 * What the calendar knows about one day beyond its solar date.
 */
public class CalendarDate {

    public Lunar lunar;
}
