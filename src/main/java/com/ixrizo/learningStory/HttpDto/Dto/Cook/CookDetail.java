/*
 * A mutable bean for one cook entry: a title, text in contents and contents_new, one file name and
 * URL, the adding user, attachments and grouped photos. Each accessor only reads or writes its own
 * field, with no checks or conversion. Its cook_id, title, addtime and add_user_info use the same
 * names and types as CookListM.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Cook;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

public class CookDetail {

    /**
     * An Integer rather than an int, so a missing id reads null.
     */
    private Integer cook_id;
    private String title;
    private String contents;
    /**
     * Kept apart from contents; neither setter changes the other.
     */
    private String contents_new;
    private String file_name;
    private String file_url;
    /**
     * A nullable Long; unboxing it while it is null throws NullPointerException.
     */
    private Long addtime;
    private Integer park_id;
    private UserInfo add_user_info;
    /**
     * Holds AttachInfo items, the same element type that CookPhotoList holds in attachList.
     */
    private List<AttachInfo> attach_list;

    /**
     * Each CookPhoto groups CookPhotoList entries under one zeroTime and formats its header on
     * demand.
     */
    private List<CookPhoto> picture_list;

    public List<CookPhoto> getPicture_list() {
        return picture_list;
    }

    public void setPicture_list(List<CookPhoto> picture_list) {
        this.picture_list = picture_list;
    }

    public Integer getCook_id() {
        return cook_id;
    }

    public void setCook_id(Integer cook_id) {
        this.cook_id = cook_id;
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

    public String getContents_new() {
        return contents_new;
    }

    public void setContents_new(String contents_new) {
        this.contents_new = contents_new;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public Integer getPark_id() {
        return park_id;
    }

    public void setPark_id(Integer park_id) {
        this.park_id = park_id;
    }

    public UserInfo getAdd_user_info() {
        return add_user_info;
    }

    public void setAdd_user_info(UserInfo add_user_info) {
        this.add_user_info = add_user_info;
    }

    public List<AttachInfo> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachInfo> attach_list) {
        this.attach_list = attach_list;
    }


}
