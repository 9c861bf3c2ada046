/*
 * Carries one attendance log entry: its id, the start time it was counted from, the absence type
 * and status codes, and a reason. Its five fields match the first five fields of ShuttleList by
 * name and type, so a list row's values can be copied across field by field. Every field is boxed,
 * so any value that was never set stays null.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Shuttle;

/**
 * @desc 这里既是Reload后在listview中的新数据，也是简易上传的数据
 */
public class AttendanceInfoReqVO {
    private Integer user_daily_id;//: 1687, // 日志 ID
    private Long zero_time;//": 1491148800000, // 该日志是从这个时间计时的所以要带回来，提交的时候用不到
    private Integer absence_type;//": 0, // 考勤类型 1 交通接送（请假），0 在校考勤（旷课）
    private Integer absence_status;//:0, // 1 学生请假，0 学生旷课 ，2 旷课转请假
    private String absence_reason;//": "123123", // 请假理由 两种状态都有可能有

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
}
