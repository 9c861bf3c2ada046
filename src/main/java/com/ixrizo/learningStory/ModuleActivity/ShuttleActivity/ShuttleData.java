/*
 * Plain holder for one shuttle row, read by ShuttleAdapter when it binds that row. It carries the
 * child shown in the row header, the list of entries drawn under it, a daily id, and two flags for
 * whether the timeline's first and last dots are highlighted.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;

import java.util.List;

public class ShuttleData {
    //用户头像、名称
    private ChildInfo child_info;
    /**
     * Passed to the step decoration's isShowLastHighDot when the row is bound. It defaults to
     * false.
     */
    private boolean isShowLastHighDot;
    /**
     * Passed to the step decoration's isShowFirstHighDot. It defaults to false.
     */
    private boolean isShowFirstHighDot;
    private int user_daily_id;

   /**
    * If this is null or empty, the row's inner list gets no adapter and no decoration.
    */
   private List<ShuttleItemData> shuttleItemData;

    public int getUser_daily_id() {
        return user_daily_id;
    }

    public void setUser_daily_id(int user_daily_id) {
        this.user_daily_id = user_daily_id;
    }

    public ChildInfo getChild_info() {
        return child_info;
    }

    public void setChild_info(ChildInfo child_info) {
        this.child_info = child_info;
    }



    public boolean isShowLastHighDot() {
        return isShowLastHighDot;
    }

    public void setShowLastHighDot(boolean showLastHighDot) {
        isShowLastHighDot = showLastHighDot;
    }

    public boolean isShowFirstHighDot() {
        return isShowFirstHighDot;
    }

    public void setShowFirstHighDot(boolean showFirstHighDot) {
        isShowFirstHighDot = showFirstHighDot;
    }

    public List<ShuttleItemData> getShuttleItemData() {
        return shuttleItemData;
    }

    public void setShuttleItemData(List<ShuttleItemData> shuttleItemData) {
        this.shuttleItemData = shuttleItemData;
    }
}
