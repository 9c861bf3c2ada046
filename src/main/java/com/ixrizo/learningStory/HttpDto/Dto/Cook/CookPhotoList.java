/*
 * A mutable bean for one entry inside a CookPhoto group: a cook detail id, a meals type code and
 * its attachments.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Cook;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;

import java.util.List;

public class CookPhotoList {
    /**
     * Both ints default to 0 when never set, so a 0 can't be told apart from an absent value.
     */
    private int cookDetailID;
    private int mealsType;
    private List<AttachInfo> attachList;

    public int getCookDetailID() {
        return cookDetailID;
    }

    public void setCookDetailID(int cookDetailID) {
        this.cookDetailID = cookDetailID;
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
