/*
 * Holds one monthly detail: two int flags, student info, an id, a URL, a comment and two
 * attachment lists. Primitive fields read as 0 until set, while the reference fields stay null.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Monthly;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo2;

import java.util.List;

public class MonthlyDetail {
    private int isAttendance;

    private int isAbility;

    /**
     * Uses UserInfo2, unlike MonthlyM, which holds its student as UserInfo.
     */
    private UserInfo2 studentInfo;

    private int monthlyID;

    private String monthlyUrl;

    private String comment;

    private List<AttachInfo> attachList;

    private List<AttachInfo> portfolioAttachList;

    /**
     * Boxes the int field on return, so the result is never null even though the return type is
     * Integer.
     */
    public Integer getMonthlyID() {
        return monthlyID;
    }

    public void setMonthlyID(int monthlyID) {
        this.monthlyID = monthlyID;
    }

    public UserInfo2 getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(UserInfo2 studentInfo) {
        this.studentInfo = studentInfo;
    }

    public String getMonthlyUrl() {
        return monthlyUrl;
    }

    public void setMonthlyUrl(String monthlyUrl) {
        this.monthlyUrl = monthlyUrl;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<AttachInfo> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachInfo> attachList) {
        this.attachList = attachList;
    }

    /**
     * Returns the stored list itself, not a copy, as getAttachList does; a caller's edits reach
     * this object.
     */
    public List<AttachInfo> getPortfolioAttachList() {
        return portfolioAttachList;
    }

    public void setPortfolioAttachList(List<AttachInfo> portfolioAttachList) {
        this.portfolioAttachList = portfolioAttachList;
    }

    /**
     * Returns the raw int; the code sets no range, so any int passed to the setter comes back
     * unchanged.
     */
    public int getIsAttendance() {
        return isAttendance;
    }

    public void setIsAttendance(int isAttendance) {
        this.isAttendance = isAttendance;
    }

    public int getIsAbility() {
        return isAbility;
    }

    public void setIsAbility(int isAbility) {
        this.isAbility = isAbility;
    }
}
