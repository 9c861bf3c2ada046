/*
 * Extends UserInfo with a birthday, park name and class name. birthday is a primitive long, so it
 * reads 0 when unset, unlike ChildInfo's boxed Long birthday; parkName and className use
 * camelCase.
 */
package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

import java.io.Serializable;

public class UserInfo2 extends UserInfo   implements Serializable {
    private long birthday;

    private String parkName;
    private String className;

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
