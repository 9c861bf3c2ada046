/*
 * Holds one meal row of the cook timeline and exposes it through the TimeLine library's ITimeItem
 * and ITimeResource2 interfaces. The title is built from the day's zero-hour timestamp, and the
 * type is the meal type.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeItem;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeResource2;

import java.util.Date;
import java.util.List;

public class CookDetailLineData implements ITimeItem, ITimeResource2 {

    private int cookDetailID; //食谱id
    /**
     * Stored in seconds; getTimeLineTitle multiplies it by 1000 before formatting.
     */
    private long zeroTime; // 零点时间戳（秒）
    private int mealsType; // 餐次类型
    private List<AttachInfo> attachList;

    @Override
    public String getTimeLineTitle() {
        // Gives month-day, two tabs and the week-day name, so every meal of one day gets the same
        // title. A zeroTime of 0 gives an empty string. Because zeroTime is a long, the
        // multiplication is done in long arithmetic.
        return zeroTime != 0 ? SkTime.formatDateTime(zeroTime * 1000, "MM-dd")+"\t\t"+SkResources.number2Week(SkTime.getWeekNumber(new Date(zeroTime * 1000)))  : "";
    }

    @Override
    public int getTimeLineResource() {
        // No icon resource or color is supplied, and both return 0.
        return 0;
    }

    @Override
    public int getTimeLineColor() {
        return 0;
    }

    @Override
    public int getType() {
        return mealsType;
    }

    public int getCookDetailID() {
        return cookDetailID;
    }

    public void setCookDetailID(int cookDetailID) {
        this.cookDetailID = cookDetailID;
    }

    public long getZeroTime() {
        return zeroTime;
    }

    public void setZeroTime(long zeroTime) {
        this.zeroTime = zeroTime;
    }

    public int getMealsType() {
        return mealsType;
    }

    public void setMealsType(int mealsType) {
        this.mealsType = mealsType;
    }

    public List<AttachInfo> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachInfo> attachList) {
        this.attachList = attachList;
    }
}
