/*
 * Gathers the detail view of one daily record: names, one DailyTime, lists of wc and sleep times
 * and of DingInfo items, game_study text, a teacher remark and zero_time. It repeats a subset of
 * DailyAbstract's fields with the same types. It holds no ids, attendance codes, study data or
 * attachments, and every accessor reads or writes its field directly.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Daily;

import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.DailyTime;

import java.util.List;

public class DailyDetailReqVO {
    private String realname;
    private String english_name;
    /**
     * Named absense here, while DailyAbstract uses absence for the same DailyTime type; the
     * accessors follow this spelling as getAbsense and setAbsense.
     */
    private DailyTime absense;
    private List<DailyTime> wc;
    private List<DailyTime> sleep;
    private List<DingInfo> ding_list;
    private String game_study;
    private String teacher_desc;
    private Long zero_time;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public DailyTime getAbsense() {
        return absense;
    }

    public void setAbsense(DailyTime absense) {
        this.absense = absense;
    }

    public List<DailyTime> getWc() {
        return wc;
    }

    public void setWc(List<DailyTime> wc) {
        this.wc = wc;
    }

    public List<DailyTime> getSleep() {
        return sleep;
    }

    public void setSleep(List<DailyTime> sleep) {
        this.sleep = sleep;
    }

    public List<DingInfo> getDing_list() {
        return ding_list;
    }

    public void setDing_list(List<DingInfo> ding_list) {
        this.ding_list = ding_list;
    }

    public String getGame_study() {
        return game_study;
    }

    public void setGame_study(String game_study) {
        this.game_study = game_study;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    public Long getZero_time() {
        return zero_time;
    }

    public void setZero_time(Long zero_time) {
        this.zero_time = zero_time;
    }
}
