package com.ixrizo.learningStory.HttpDto.Dto.WorkDay;

/**
 * The work days of one month: a month label ("1月") and a count.
 */
public class WorkDaysData {
    private String month;
    private int days;

    public String getMonth() {
        return month;
    }

    public int getDays() {
        return days;
    }
}
