package com.ixrizo.learningStory.HttpDto.Dto.SchoolCalender;

/**
 * One event of a school calendar day. startDay and endDay are in seconds; zeroTime, isWorkingDay
 * and highlight are copied in by the client from the day that holds the event.
 */
public class SchoolCalendarItem {
    private String content;
    private long startDay;
    private long endDay;
    private long zeroTime;
    private int isWorkingDay;
    private boolean isHighlight;

    public String getContent() {
        return content;
    }

    public long getStartDay() {
        return startDay;
    }

    public long getEndDay() {
        return endDay;
    }

    public long getZeroTime() {
        return zeroTime;
    }

    public void setZeroTime(Long zeroTime) {
        this.zeroTime = zeroTime;
    }

    public int getIsWorkingDay() {
        return isWorkingDay;
    }

    public void setIsWorkingDay(int isWorkingDay) {
        this.isWorkingDay = isWorkingDay;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }
}
