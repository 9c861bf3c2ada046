/*
 * Groups CookPhotoList entries under one zeroTime held in seconds, along with an expand flag;
 * getHeader turns that time into display text.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Cook;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;

import java.util.Date;
import java.util.List;

public class CookPhoto {
    private List<CookPhotoList> list;
    private long zeroTime;
    private boolean isExpand;
    private String header;

    public long getZeroTime() {
        return zeroTime;
    }

    public void setZeroTime(long zeroTime) {
        this.zeroTime = zeroTime;
    }

    public List<CookPhotoList> getList() {
        return list;
    }

    public void setList(List<CookPhotoList> list) {
        this.list = list;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getHeader() {
        // Reads zeroTime and never the header field: 0 yields an empty string; otherwise
        // zeroTime*1000 (1 becomes 1000 ms) is formatted as MM-dd, followed by two tabs, then
        // SkResources.number2Week of SkTime's week number.
        return zeroTime!=0?SkTime.formatDateTime(zeroTime*1000,"MM-dd")+"\t\t"+ SkResources.number2Week(SkTime.getWeekNumber(new Date(zeroTime*1000))):"";
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
