/*
 * Carries one student's daily record as a plain bean: identity and class, attendance, DailyTime
 * entries, DingInfo items, game-study feedback, course study data, attachments and a teacher
 * remark. Every accessor reads or writes its field directly, with no checks or defaults, so each
 * field stays null until set. The one exception is game_study_type, a primitive that reads 0. List
 * setters keep the caller's list itself and getters return that same list, so changes made through
 * either side show up in this object.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Daily;

import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.DailyTime;

import java.util.List;

public class DailyAbstract {
    private Integer class_group_id;
    private Integer student_id;
    private Integer user_daily_id;//日常ID
    private String realname;
    private String english_name;
    private String headimgurl;

    private Integer absence_status;
    private Integer absence_type;
    private String absence_reason;
    /**
     * Holds a single DailyTime for attendance, while wc and sleep below each hold a list of the
     * same type.
     */
    private DailyTime absence;

    /**
     * wc and sleep are plain lists of DailyTime; nothing here sorts them, removes duplicates or
     * checks that entries do not overlap.
     */
    private List<DailyTime> wc;
    private List<DailyTime> sleep;

    /**
     * Each DingInfo carries its own user_daily_id, which this class never compares with its own
     * user_daily_id.
     */
    private List<DingInfo> ding_list;

    //游戏制学习相关项
    private int game_study_type;//游戏制-类型
    private String game_study;//游戏制-点赞留言
    private Integer game_study_status;//游戏制-点赞状态

    private List<DailyStudyData> studyList;//课程-习得情况
    private List<DailyAttach> attach_list;//图片、视频

    private String teacher_desc;//老师评语
    private Integer is_push;//推送

    /**
     * Has the same name and type as zero_time in DailyDetailReqVO and is passed through unchanged.
     */
    private Long zero_time;

    public int getGame_study_type() {
        return game_study_type;
    }

    public void setGame_study_type(int game_study_type) {
        this.game_study_type = game_study_type;
    }

    public Integer getGame_study_status() {
        return game_study_status;
    }

    public void setGame_study_status(Integer game_study_status) {
        this.game_study_status = game_study_status;
    }

    /**
     * Exposes studyList under the bean property name dailyStudyData, so tools that go by getter
     * and setter names see dailyStudyData, not studyList.
     */
    public List<DailyStudyData> getDailyStudyData() {
        return studyList;
    }

    public void setDailyStudyData(List<DailyStudyData> studyList) {
        this.studyList = studyList;
    }

    public Integer getClass_group_id() {
        return class_group_id;
    }

    public void setClass_group_id(Integer class_group_id) {
        this.class_group_id = class_group_id;
    }

    public Integer getStudent_id() {
        return student_id;
    }

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
    }

    public Integer getUser_daily_id() {
        return user_daily_id;
    }

    public void setUser_daily_id(Integer user_daily_id) {
        this.user_daily_id = user_daily_id;
    }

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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public Integer getAbsence_status() {
        return absence_status;
    }

    /**
     * Stores the code as given; no check keeps it within the listed values, so null or any other
     * number passes through.
     */
    public void setAbsence_status(Integer absence_status) {   //考勤状态（0未到校 1正常到校 2正常离校 3未离校 -1请假离校 -2请假 -3未到校）
        this.absence_status = absence_status;
    }

    public Integer getAbsence_type() {
        return absence_type;
    }

    public void setAbsence_type(Integer absence_type) {//假别类型0-未请假 1事假 2病假
        this.absence_type = absence_type;
    }

    public String getAbsence_reason() {
        return absence_reason;
    }

    public void setAbsence_reason(String absence_reason) {
        this.absence_reason = absence_reason;
    }

    public DailyTime getAbsence() {
        return absence;
    }

    public void setAbsence(DailyTime absence) {
        this.absence = absence;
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

    public Integer getIs_push() {
        return is_push;
    }

    public void setIs_push(Integer is_push) {
        this.is_push = is_push;
    }

    public List<DailyAttach> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<DailyAttach> attach_list) {
        this.attach_list = attach_list;
    }
}
