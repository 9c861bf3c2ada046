/*
 * Holds a month-level attendance summary: the year_month covered, attendance and absence day
 * counts, a total and a list of ShuttleList entries. Each is exposed through plain accessors, with
 * no validation and no derived values.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Daily;

import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleList;

import java.util.List;

public class DailyAbstractListReqVO {
    /**
     * This is a primitive int, so it reads 0 when never set, while the other counts are Integer
     * and read null.
     */
    private int attendance_time;//月-到校次数
    private String year_month;
    private List<ShuttleList> list;
    private Integer absence_days;
    private Integer attendance_days;
    /**
     * Set on its own; nothing here keeps it equal to the size of list.
     */
    private Integer total;

    public int getAttendance_time() {
        return attendance_time;
    }

    public void setAttendance_time(int attendance_time) {
        this.attendance_time = attendance_time;
    }

    public String getYear_month() {
        return year_month;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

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

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<ShuttleList> getList() {
        return list;
    }

    public void setList(List<ShuttleList> list) {
        this.list = list;
    }
}
