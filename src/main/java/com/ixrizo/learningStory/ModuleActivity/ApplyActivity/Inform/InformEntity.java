/*
 * Plain data holder for one notice record: private boxed fields, each exposed only through a
 * getter and a setter, with no validation, defaults or derived values. Every field is null until
 * its setter is called, so callers must null-check numbers before unboxing them. Lists are stored
 * and returned by reference, so changing a list taken from a getter changes the entity itself.
 * Some data appears in two shapes, such as file_url and file_name beside file_list, and pictures
 * beside pictures_list, and the class never keeps these pairs in step.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform;

import com.ixrizo.learningStory.HttpDto.Dto.Base.PdfFile;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

public class InformEntity {
    private Integer inform_id;
    private String title;
    private String contents;
    /**
     * Boxed Long, so an unset time is null rather than zero; no unit conversion happens in this
     * class.
     */
    private Long addtime;
    private Integer isuse;
    private Integer is_draft;
    private String file_url;
    private String file_name;
    private UserInfo add_user_info;
    /**
     * Held next to file_url and file_name; nothing here derives one from the other, so whoever
     * fills the entity decides which one is set.
     */
    private List<PdfFile> file_list;
    private Integer park_id;
    private Integer park_class_id;
    private String pictures;
    /**
     * Independent of pictures: setting one neither fills nor clears the other.
     */
    private List<String>  pictures_list;
    private String target_student;
    private String student_english;
    /**
     * has_read_num is numeric while read_num is text; they are separate fields and this class does
     * not keep them consistent.
     */
    private Integer has_read_num;
    private String read_num;
    private String student_id;
    /**
     * A list stored next to the single-string student_id; both are kept exactly as given.
     */
    private List<Integer> student_ids;
    private Integer stu_num;
    private List<String> stu_headimgurl;

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<PdfFile> getFile_list() {
        return file_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this entity.
     */
    public void setFile_list(List<PdfFile> file_list) {
        this.file_list = file_list;
    }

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
