/*
 * Holds one notice as plain fields. Each getter returns its field unchanged and each setter
 * overwrites it, with no checks and no derived values. In the shown code, NoticeAdapter reads only
 * the title and the add time, and it turns the add time from seconds into milliseconds for
 * display. Every field is a boxed or reference type, so any of them stays null until it is set.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Notice;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

public class NotifyEntity {
    private Integer inform_id;
    private String title;
    private String contents;
    /**
     * NoticeAdapter treats this as seconds and multiplies it by 1000, so a null here fails with an
     * unboxing error there.
     */
    private Long addtime;
    private Integer isuse;
    private Integer is_draft;
    private String file_url;
    private String file_name;
    private UserInfo add_user_info;
    private Integer park_id;
    private Integer park_class_id;
    /**
     * pictures holds a single String while pictures_list holds a List; they are set independently
     * and nothing here keeps them in step.
     */
    private String pictures;
    private String target_student;
    private String student_english;
    /**
     * has_read_num is an Integer but read_num is a String, so moving a value between them takes a
     * conversion.
     */
    private Integer has_read_num;
    private String read_num;
    /**
     * student_id is one String and student_ids a list of Integer; like the picture fields, they
     * are separate and not synced.
     */
    private String student_id;
    private Integer stu_num;
    private List<Integer> student_ids;
    private List<String> pictures_list;
    private List<String> stu_headimgurl;

    public Integer getInform_id() {
        return inform_id;
    }

    public void setInform_id(Integer inform_id) {
        this.inform_id = inform_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public Integer getIsuse() {
        return isuse;
    }

    public void setIsuse(Integer isuse) {
        this.isuse = isuse;
    }

    public Integer getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(Integer is_draft) {
        this.is_draft = is_draft;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public UserInfo getAdd_user_info() {
        return add_user_info;
    }

    public void setAdd_user_info(UserInfo add_user_info) {
        this.add_user_info = add_user_info;
    }

    public Integer getPark_id() {
        return park_id;
    }

    public void setPark_id(Integer park_id) {
        this.park_id = park_id;
    }

    public Integer getPark_class_id() {
        return park_class_id;
    }

    public void setPark_class_id(Integer park_class_id) {
        this.park_class_id = park_class_id;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * entity's list too; the other List getters behave the same way.
     */
    public List<String> getPictures_list() {
        return pictures_list;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here.
     */
    public void setPictures_list(List<String> pictures_list) {
        this.pictures_list = pictures_list;
    }

    public String getTarget_student() {
        return target_student;
    }

    public void setTarget_student(String target_student) {
        this.target_student = target_student;
    }

    public String getStudent_english() {
        return student_english;
    }

    public void setStudent_english(String student_english) {
        this.student_english = student_english;
    }

    public Integer getHas_read_num() {
        return has_read_num;
    }

    public void setHas_read_num(Integer has_read_num) {
        this.has_read_num = has_read_num;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public List<Integer> getStudent_ids() {
        return student_ids;
    }

    public void setStudent_ids(List<Integer> student_ids) {
        this.student_ids = student_ids;
    }

    public Integer getStu_num() {
        return stu_num;
    }

    public void setStu_num(Integer stu_num) {
        this.stu_num = stu_num;
    }

    public List<String> getStu_headimgurl() {
        return stu_headimgurl;
    }

    public void setStu_headimgurl(List<String> stu_headimgurl) {
        this.stu_headimgurl = stu_headimgurl;
    }
}
