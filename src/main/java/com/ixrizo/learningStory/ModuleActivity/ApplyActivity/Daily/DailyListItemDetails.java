/*
 * Mutable holder for the data of one daily record: the game or study type and text, study entries,
 * the teacher's comment, attendance time, and toilet, nap and meal record lists. Every member is a
 * plain getter or setter with no validation. Lists are kept by reference, and any field never set
 * stays null, or 0 for the int type.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily;

import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyStudyData;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DingInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.DailyTime;

import java.util.List;

public class DailyListItemDetails {
    public int getGame_study_type() {
        return game_study_type;
    }

    public void setGame_study_type(int game_study_type) {
        this.game_study_type = game_study_type;
    }

    /**
     * Defaults to 0 when never set; the values it may take are not checked here.
     */
    private int game_study_type;//学习游戏类型
    private String game_study;

    public String getGame_study() {
        return game_study;
    }

    public void setGame_study(String game_study) {
        this.game_study = game_study;
    }

    /**
     * Uses the same element type that DailyStudyAdapter binds, so this list can be handed to that
     * adapter directly.
     */
    private List<DailyStudyData> studyList;

    public List<DailyStudyData> getStudyList() {
        return studyList;
    }

    public void setStudyList(List<DailyStudyData> studyList) {
        this.studyList = studyList;
    }
    private String teacher_desc;//老师的评论


    public String getTeacher_desc() {
        return teacher_desc;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    /**
     * 出勤信息
     */
    private DailyTime absence;

    public DailyTime getAbsence() {
        return absence;
    }

    public void setAbsence(DailyTime absence) {
        this.absence = absence;
    }
    /**
     * 如厕记录
     */
    private List<DailyTime> wc;

    public List<DailyTime> getWc() {
        return wc;
    }

    public void setWc(List<DailyTime> wc) {
        this.wc = wc;
    }
    /**
     * 午睡记录
     */
    private List<DailyTime> sleep;

    public List<DailyTime> getSleep() {
        return sleep;
    }

    public void setSleep(List<DailyTime> sleep) {
        this.sleep = sleep;
    }
    /**
     * 进餐记录
     */
    private List<DingInfo> ding_list;

    public List<DingInfo> getDing_list() {
        return ding_list;
    }

    public void setDing_list(List<DingInfo> ding_list) {
        this.ding_list = ding_list;
    }
}
