package com.ixrizo.SkCalendar.Calendar.enumeration;

/**
 * How a calendar selects days.
 */
public enum CheckModel {
    /** One day at a time; turning to another month selects today there, or else its first day. */
    SINGLE_DEFAULT_CHECKED
}
