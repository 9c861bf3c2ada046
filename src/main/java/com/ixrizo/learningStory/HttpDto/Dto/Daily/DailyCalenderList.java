/*
 * Marks one calendar day by its Long day value, a dailyIsExist flag and the matching
 * user_daily_id, all plain fields with direct accessors.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Daily;

public class DailyCalenderList {
    private Long day;//日期0时0分0秒
    /**
     * An Integer, so it may be null or any number; no values are checked here.
     */
    private Integer dailyIsExist;
    private Integer user_daily_id;

    public Integer getUser_daily_id() {
        return user_daily_id;
    }

    public void setUser_daily_id(Integer user_daily_id) {
        this.user_daily_id = user_daily_id;
    }

    public Long getDay() {
        return day;
    }

    public void setDay(Long day) {
        this.day = day;
    }

    public Integer getDailyIsExist() {
        return dailyIsExist;
    }

    public void setDailyIsExist(Integer dailyIsExist) {
        this.dailyIsExist = dailyIsExist;
    }
}
