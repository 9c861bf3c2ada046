/*
 * Holds one post summary: its text and title, id and type, flags for draft, sharing and praise,
 * counts, an add timestamp, the student and teacher involved, and lists of comments, attachments
 * and abilities. All fields are wrapper or reference types, so every getter may return null when a
 * value was never set, and the list getters return the stored list itself.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Observe;

import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

/**
 * Nothing here keeps comment_num equal to the size of comment_list or praise_num in step with
 * has_praise; each one is set separately.
 */
public class PostAbstractM {
    private String content;

    //帖子的id
    private Integer post_id;

    //帖子的类型
    private Integer post_type;

    private String title;

    private Integer status;

    //是否是草稿
    private Boolean is_draft;

    //是否已分享给家长
    private Boolean share_parents_status;

    //点赞数量
    private Integer praise_num;

    //评论数量
    private Integer comment_num;

    //是否有点赞状态
    private Boolean has_praise;

    //添加的时间戳
    private Long addtime;

    /**
     * Kept apart from student_id and from the UserInfo objects; the setters do no cross-check
     * between them.
     */
    private Integer user_id;

    private UserInfo stu_info;

    /**
     * A single stu_info and a stu_list both exist; neither setter touches the other, so the two
     * can differ.
     */
    private List<UserInfo> stu_list;

    private Integer student_id;

    private UserInfo teacher_info;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserInfo getStu_info() {
        return stu_info;
    }

    public void setStu_info(UserInfo stu_info) {
        this.stu_info = stu_info;
    }

    /**
     * Returned by reference from getComment_list, so a caller adding to that list changes this
     * post's list too.
     */
    private List<CommentInfo> comment_list;

    private List<AttachInfo> attach_list;

    /**
     * Holds AbilityInfo items, so each entry carries the nullable Integer ids and status that
     * class defines.
     */
    private List<AbilityInfo> ability_list;

    public Integer getPost_id() {
        return post_id;
    }

    public void setPost_id(Integer post_id) {
        this.post_id = post_id;
    }

    public Integer getPost_type() {
        return post_type;
    }

    public void setPost_type(Integer post_type) {
        this.post_type = post_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Boolean wrapper: an absent flag returns null, and using it directly in an if condition would
     * throw NullPointerException on unboxing.
     */
    public Boolean getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(Boolean is_draft) {
        this.is_draft = is_draft;
    }

    public Boolean getShare_parents_status() {
        return share_parents_status;
    }

    public void setShare_parents_status(Boolean share_parents_status) {
        this.share_parents_status = share_parents_status;
    }

    public Integer getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(Integer praise_num) {
        this.praise_num = praise_num;
    }

    public Integer getComment_num() {
        return comment_num;
    }

    public void setComment_num(Integer comment_num) {
        this.comment_num = comment_num;
    }

    public Boolean getHas_praise() {
        return has_praise;
    }

    public void setHas_praise(Boolean has_praise) {
        this.has_praise = has_praise;
    }

    /**
     * Reads un_read_num, which is declared at the end of the class; field order does not affect
     * access within a class.
     */
    public Integer getUn_read_num() {
        return un_read_num;
    }

    public void setUn_read_num(Integer un_read_num) {
        this.un_read_num = un_read_num;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getStudent_id() {
        return student_id;
    }

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
    }

    public List<UserInfo> getStu_list() {
        return stu_list;
    }

    public void setStu_list(List<UserInfo> stu_list) {
        this.stu_list = stu_list;
    }

    public UserInfo getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(UserInfo teacher_info) {
        this.teacher_info = teacher_info;
    }

    public List<CommentInfo> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentInfo> comment_list) {
        this.comment_list = comment_list;
    }

    public List<AttachInfo> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachInfo> attach_list) {
        this.attach_list = attach_list;
    }

    public List<AbilityInfo> getAbility_list() {
        return ability_list;
    }

    public void setAbility_list(List<AbilityInfo> ability_list) {
        this.ability_list = ability_list;
    }

    /**
     * Null until setUn_read_num runs; nothing here computes it from the comment data.
     */
    private Integer un_read_num;
}
