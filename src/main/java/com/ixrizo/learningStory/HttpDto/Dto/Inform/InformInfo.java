/*
 * Holds one notice record as a plain mutable bean. Every field is a boxed or reference type that
 * stays null until its setter runs, and no getter or setter checks, converts or derives anything.
 * Several values come in two independent forms: pictures and pictures_list, student_id and
 * student_ids, has_read_num and read_num, and stu_headimgurl and stu_num. Nothing keeps each pair
 * in step, so whoever fills the object decides which form is set. Lists are held by reference, not
 * copied.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Inform;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

public class InformInfo {
    /**
     * Boxed, so an unset id reads as null rather than 0, and unboxing it without a check throws.
     */
    private Integer inform_id;
    private String title;
    private String contents;
    /**
     * Stored exactly as given, with no unit or time zone conversion here.
     */
    private Long addtime;
    private Integer isuse;  //可用
    private Integer is_draft;   //草稿
    private String pictures; //图片
    private String file_url;//文件
    private String file_name;//文件名称
    private UserInfo add_user_info;//发布人信息
    private Integer park_id;
    private Integer park_class_id;
    private String target_student;
    /**
     * Filled only by setPictures_list; setting pictures does not split anything into this list.
     */
    private List<String> pictures_list;
    private List<String> stu_headimgurl;
    /**
     * Not computed from stu_headimgurl, so this count and that list's size can disagree.
     */
    private Integer stu_num;

    private String student_english;
    private Integer has_read_num;
    /**
     * A String beside the Integer has_read_num; the two are set separately and may differ.
     */
    private String read_num;

    /**
     * Holds ids as Integers, while student_id holds a single String; neither setter updates the
     * other.
     */
    private List<Integer> student_ids;
    private String student_id;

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

    public List<String> getPictures_list() {
        // Returns the list itself, so a caller's edits change this object's state.
        return pictures_list;
    }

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
        // Keeps the caller's list reference, so later edits to that list show up here.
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
