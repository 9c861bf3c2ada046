/*
 * Describes one row of the pick-up and attendance list. It holds the same log id, start time,
 * absence type, status and reason that AttendanceInfoReqVO carries, plus whether and when parents
 * confirmed, an absence time and the child's profile. It has no logic: callers read the fields,
 * and the matching names let them copy the first five into a request object.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Shuttle;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;

/**
 * @desc 接送条目
 * */

public class ShuttleList {
    private Integer user_daily_id; // 日志 ID
    private Long zero_time; // 该日志是从这个时间计时的所以要带回来，提交的时候用不到

    private Integer absence_type;//": 0, // 考勤类型 1 交通接送（请假），0 在校考勤（旷课）
    private Integer absence_status;//:0, // 1 学生请假，0 学生旷课 ，2 旷课转请假
    private String absence_reason;//": "123123", // 请假理由 两种状态都有可能有
    private Integer is_parents_confirm;//": 1, // 家长有没有确认旷转假
    private Long parents_confirm_time;//": 1490162614000, // 家长确认时间

    /**
     * Nested DailyTime object; it stays null until set, so readers must null-check it.
     */
    private DailyTime absence;
    /**
     * Profile of the child this entry belongs to. ChildInfo is Serializable, so it can be copied
     * through Java serialization the way PersonalInfo copies its child list.
     */
    private ChildInfo child_info;

    public Integer getUser_daily_id() {
        return user_daily_id;
    }

    public void setUser_daily_id(Integer user_daily_id) {
        this.user_daily_id = user_daily_id;
    }

    public Long getZero_time() {
        return zero_time;
    }

    public void setZero_time(Long zero_time) {
        this.zero_time = zero_time;
    }

    public Integer getAbsence_type() {
        return absence_type;
    }

    public void setAbsence_type(Integer absence_type) {
        this.absence_type = absence_type;
    }

    public Integer getAbsence_status() {
        return absence_status;
    }

    public void setAbsence_status(Integer absence_status) {
        this.absence_status = absence_status;
    }

    public String getAbsence_reason() {
        return absence_reason;
    }

    public void setAbsence_reason(String absence_reason) {
        this.absence_reason = absence_reason;
    }

    public Integer getIs_parents_confirm() {
        return is_parents_confirm;
    }

    public void setIs_parents_confirm(Integer is_parents_confirm) {
        this.is_parents_confirm = is_parents_confirm;
    }

    public Long getParents_confirm_time() {
        return parents_confirm_time;
    }

    public void setParents_confirm_time(Long parents_confirm_time) {
        this.parents_confirm_time = parents_confirm_time;
    }

    public DailyTime getAbsence() {
        return absence;
    }

    public void setAbsence(DailyTime absence) {
        this.absence = absence;
    }

    public ChildInfo getChild_info() {
        return child_info;
    }

    public void setChild_info(ChildInfo child_info) {
        this.child_info = child_info;
    }
}
