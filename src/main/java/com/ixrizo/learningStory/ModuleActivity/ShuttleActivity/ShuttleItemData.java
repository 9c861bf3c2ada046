/*
 * Holds one row of a child card. sort_id picks the row kind and so which fields matter: header
 * rows (0 arrival, 1 leave) use ChildName and the matching mark, and time rows (2) use
 * getLeaveSchoolTime and Show.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity;

public class ShuttleItemData {
    private int sort_id;//排序ID
    private String user_id;
    private String ChildName;//第一个TextView数据
    private String getLeaveSchoolTime;//第二个TextView 带时间的数据，或者默认数据
    private String parents_confirm_time;
    private int arriveMark; //图标  0=未到  1=正常 2=迟到
    private int leaveMark; //图标 0=未离 2=留校 3=正常 4=早退
    /**
     * Only read for time rows; when true, ShuttleItemAdapter draws the text as a bordered button
     * with a click callback.
     */
    private boolean Show;//控制显示给家长未进行确认信息

    /**
     * initDatas fixes the row kind here; the adapter uses sort_id as the view type, so changing it
     * later changes the layout.
     */
    public ShuttleItemData(int sort_id) {
        this.sort_id = sort_id;
    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getChildName() {
        return ChildName;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public String getGetLeaveSchoolTime() {
        return getLeaveSchoolTime;
    }

    public void setGetLeaveSchoolTime(String getLeaveSchoolTime) {
        this.getLeaveSchoolTime = getLeaveSchoolTime;
    }

    public String getParents_confirm_time() {
        return parents_confirm_time;
    }

    public void setParents_confirm_time(String parents_confirm_time) {
        this.parents_confirm_time = parents_confirm_time;
    }

    public int getArriveMark() {
        return arriveMark;
    }

    public void setArriveMark(int arriveMark) {
        this.arriveMark = arriveMark;
    }

    public int getLeaveMark() {
        return leaveMark;
    }

    public void setLeaveMark(int leaveMark) {
        this.leaveMark = leaveMark;
    }

    public boolean isShow() {
        return Show;
    }

    public void setShow(boolean show) {
        Show = show;
    }
}
