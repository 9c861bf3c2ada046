/*
 * Holds parkName, introduce text, a parkLogo string and a list of ChildInfo entries in stuList,
 * each read and written directly with no checks or defaults.
 */
package com.ixrizo.learningStory.HttpDto.Dto.GardenInformation;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;

import java.util.List;

public class GardenInformationM {
    private String parkName;
    private String introduce;
    private String parkLogo;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits made to
     * it are seen by this object.
     */
    private List<ChildInfo> stuList;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getParkLogo() {
        return parkLogo;
    }

    public void setParkLogo(String parkLogo) {
        this.parkLogo = parkLogo;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public List<ChildInfo> getStuList() {
        return stuList;
    }

    public void setStuList(List<ChildInfo> stuList) {
        this.stuList = stuList;
    }
}
