package com.ixrizo.SkCalendar.Calendar.enumeration;

/**
 * What made the selected day change.
 */
public enum DateChangeBehavior {
    /** The calendar showed its first page. */
    INITIALIZE,
    /** The user tapped a day. */
    CLICK,
    /** The page was turned, by a swipe or toLastPager/toNextPager. */
    PAGE,
    /** The screen asked for a day, e.g. toToday. */
    API
}
