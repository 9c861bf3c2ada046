/*
 * Wraps one monthly record so it can be shown as a timeline item through the ITimeItem and
 * ITimeResource interfaces. Plain getters and setters carry the data fields, while the timeline
 * methods derive a year label and a Date from stored seconds and return a Drawable supplied
 * earlier through setDrawableColor.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Monthly;

import android.graphics.drawable.Drawable;

import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeItem;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeResource;

import java.util.Date;

public class MonthlyM implements ITimeItem, ITimeResource {
    /**
     * Seconds, not milliseconds: getDate multiplies it by 1000 before building the Date.
     */
    private long recordTime;

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    private int monthlyID;

    private int monthlyType;

    private String title;

    private String monthlyName;

    private UserInfo studentInfo;

    /**
     * Also in seconds; getTimeLineTitle scales it by 1000 the same way.
     */
    private Long addTime;

    private UserInfo addUserInfo;

    private int isCreatedPdf;

    private String monthlyUrl;

    private int status;

    /**
     * The transient modifier keeps Java serialization from writing the Drawable; the field holds
     * only what a caller set and stays null otherwise.
     */
    private transient Drawable drawableColor;

    public void setDrawableColor(Drawable drawableColor) {
        this.drawableColor = drawableColor;
    }

    public int getMonthlyID() {
        return monthlyID;
    }

    public void setMonthlyID(int monthlyID) {
        this.monthlyID = monthlyID;
    }

    public int getMonthlyType() {
        return monthlyType;
    }

    public void setMonthlyType(int monthlyType) {
        this.monthlyType = monthlyType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMonthlyName() {
        return monthlyName;
    }

    public void setMonthlyName(String monthlyName) {
        this.monthlyName = monthlyName;
    }

    public UserInfo getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(UserInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public UserInfo getAddUserInfo() {
        return addUserInfo;
    }

    public void setAddUserInfo(UserInfo addUserInfo) {
        this.addUserInfo = addUserInfo;
    }

    public int getIsCreatedPdf() {
        return isCreatedPdf;
    }

    public void setIsCreatedPdf(int isCreatedPdf) {
        this.isCreatedPdf = isCreatedPdf;
    }

    public String getMonthlyUrl() {
        return monthlyUrl;
    }

    public void setMonthlyUrl(String monthlyUrl) {
        this.monthlyUrl = monthlyUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getTimeLineTitle() {
        // Starts empty so a record with no addTime yields an empty title instead of failing when
        // unboxing null.
        String temp = "";
        if (addTime != null) {
            // Only the four-digit year of addTime is kept, so all records from one year share the
            // same title.
            temp = SkTime.formatDateTime(addTime * 1000, "yyyy");
        }
        return temp;
    }

    @Override
    public Date getDate() {
        long temp = 0;
        if (addTime != null) {
            temp = recordTime * 1000;
        }
        return new Date(temp);
    }

    @Override
    public Drawable getDrawableColor() {
        return drawableColor;
    }

    @Override
    public int getTimeLineColor() {
        // Returns 0 for every record; neither this nor getTimeLineResource varies by item.
        return 0;
    }

    @Override
    public int getTimeLineResource() {
        return 0;
    }
}
