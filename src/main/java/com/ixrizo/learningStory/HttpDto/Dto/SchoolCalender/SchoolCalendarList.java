/*
 * Describes one calendar day: whether it is highlighted, whether it is a working day, its local
 * midnight in milliseconds, and the items listed for it.
 */
package com.ixrizo.learningStory.HttpDto.Dto.SchoolCalender;

import java.util.List;

public class SchoolCalendarList {
    private boolean isHighlight; // 区分当天，用于日历背景图
    private int isWorkingDay; //区分工作日
    private Long zeroTime; // 当前本机所在时区的 0 点时间，以毫秒为单位
    private List<SchoolCalendarItem> list; // 具体信息
    /**
     * Follows bean naming for a boolean, so this getter and setter expose a property named
     * highlight, not isHighlight.
     */
    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public int getIsWorkingDay() {
        return isWorkingDay;
    }

    public void setIsWorkingDay(int isWorkingDay) {
        this.isWorkingDay = isWorkingDay;
    }

    public Long getZeroTime() {
        return zeroTime;
    }

    public void setZeroTime(Long zeroTime) {
        this.zeroTime = zeroTime;
    }

    public List<SchoolCalendarItem> getList() {
        return list;
    }

    public void setList(List<SchoolCalendarItem> list) {
        this.list = list;
    }
}
