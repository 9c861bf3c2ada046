/*
 * Describes one item in a daily record's ding_list. It links to user_daily_id and daily_attach_id
 * and holds a numeric dining_type with its name, dining_eating and english_dining_eating text, an
 * addtime stamp and a list of AttachInfo entries. Accessors store and return values as given, so
 * nothing here keeps the type code and its name in step.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Daily;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;

import java.util.List;

public class DingInfo {
    private Integer user_daily_id;
    private Integer daily_attach_id;
    private Integer dining_type;
    private String dining_type_name;
    /**
     * dining_eating and english_dining_eating are separate fields; setting one never fills the
     * other.
     */
    private String dining_eating;
    private String english_dining_eating;
    private Long addtime;
    /**
     * Holds AttachInfo entries, a different type from the DailyAttach list that DailyAbstract
     * uses; the setter keeps the caller's list itself.
     */
    private List<AttachInfo> attach_list;


    public Integer getUser_daily_id() {
        return user_daily_id;
    }

    public void setUser_daily_id(Integer user_daily_id) {
        this.user_daily_id = user_daily_id;
    }

    public Integer getDaily_attach_id() {
        return daily_attach_id;
    }

    public void setDaily_attach_id(Integer daily_attach_id) {
        this.daily_attach_id = daily_attach_id;
    }

    public Integer getDining_type() {
        return dining_type;
    }

    public void setDining_type(Integer dining_type) {
        this.dining_type = dining_type;
    }

    public String getDining_type_name() {
        return dining_type_name;
    }

    public void setDining_type_name(String dining_type_name) {
        this.dining_type_name = dining_type_name;
    }

    public String getDining_eating() {
        return dining_eating;
    }

    public void setDining_eating(String dining_eating) {
        this.dining_eating = dining_eating;
    }

    public String getEnglish_dining_eating() {
        return english_dining_eating;
    }

    public void setEnglish_dining_eating(String english_dining_eating) {
        this.english_dining_eating = english_dining_eating;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public List<AttachInfo> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachInfo> attach_list) {
        this.attach_list = attach_list;
    }
}
