package com.ixrizo.SkCalendar.Calendar.entity;

import org.joda.time.LocalDate;

/**
 * A day the screen marks on the calendar, with its kind (e.g. an absence type or the working-day
 * flag) that the painter turns into a colour.
 */
public class UserLocalDate {

    private final LocalDate localDate;
    private final Integer type;

    public UserLocalDate(LocalDate localDate, Integer type) {
        this.localDate = localDate;
        this.type = type;
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    /** A day sent without a type counts as type 0. */
    public int getType() {
        return type == null ? 0 : type;
    }
}
