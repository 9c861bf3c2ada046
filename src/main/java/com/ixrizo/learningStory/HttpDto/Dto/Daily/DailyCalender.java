/*
 * Pairs a month's absence and attendance day counts with per-day DailyCalenderList entries; the
 * counts are set on their own and are not derived from the list.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Daily;

import java.util.List;

public class DailyCalender {
    private Integer absence_days;
    private Integer attendance_days;
    /**
     * Stays null until setList is called.
     */
    private List<DailyCalenderList> list;

    public Integer getAbsence_days() {
        return absence_days;
    }

    public void setAbsence_days(Integer absence_days) {
        this.absence_days = absence_days;
    }

    public Integer getAttendance_days() {
        return attendance_days;
    }

    public void setAttendance_days(Integer attendance_days) {
        this.attendance_days = attendance_days;
    }

    public List<DailyCalenderList> getList() {
        return list;
    }

    public void setList(List<DailyCalenderList> list) {
        this.list = list;
    }
}
