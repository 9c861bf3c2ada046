/*
 * Holds the details of one post as a plain mutable bean. Each private snake_case field is read and
 * written only through a same-named getter and setter, with no logic or checks between them.
 * Besides the post's own text, flags and counts, it carries nested objects: a student, a teacher,
 * attachment, comment and ability lists, and reviewer fields, so one instance gathers everything
 * kept for a single post. Boxed fields (Integer, Long) start as null, and primitive ones (int,
 * boolean) start as 0 or false, so a caller cannot tell an unset primitive from a real zero.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Observe;

import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

public class PostDetail {
    /**
     * Boxed, unlike student_id, so it is null until set, and unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer post_id;//日志ID
    /**
     * Primitive, so an unset student id reads as 0 rather than null.
     */
    private int student_id;
    private Integer post_type;
    private Integer park_class_id;
    private String title;//标题
    private String content;//内容
    private Integer is_draft;//是否为草稿
    /**
     * Declared without an initializer, so it is null until setShare_parents_status stores a value,
     * and any default has to come from whoever fills the bean.
     */
    private Integer share_parents_status;//默认分享给家长为2,分享的状态2为分享 ，不分享为1
    private String teacher_activity;//老师活动
    private Integer status;
    /**
     * Primitive boolean, so a missing value reads as false; its getter is named isHas_praise,
     * following the JavaBeans is-prefix for boolean properties.
     */
    private boolean has_praise;//是否点赞
    /**
     * praise_num and comment_num are set independently of has_praise and comment_list, and nothing
     * in this class recounts them from the lists.
     */
    private int praise_num;//点赞数
    private int comment_num;//评论数量
    /**
     * Stored exactly as given, with no unit or time-zone conversion applied here.
     */
    private Long addtime;//添加时间
    /**
     * Kept as a raw string beside ability_list, and this class does not convert between the two,
     * so each must be set on its own.
     */
    private String ability_json_text;
    private int behavior;
    /**
     * Paired with the int behavior field, but the two are separate values and nothing here keeps
     * them consistent.
     */
    private BehaviorInfo behavior_info;
    private UserInfo student_info;//宝宝信息
    /**
     * A list of UserInfo kept apart from the single student_info above.
     */
    private List<UserInfo> stu_list;//提醒
    private UserInfo teacher_info;//老师信息
    private List<AttachInfo> attach_list;//相关附件
    private List<CommentInfo> comment_list;//评论列表
    /**
     * ability_list, next_step_list and feature_list share the AbilityData element type and are
     * stored independently of one another.
     */
    private List<AbilityData> ability_list;//自主学习中心（单个）
    private List<AbilityData> next_step_list;//自主学习中心（多个）
    private List<AbilityData> feature_list;//自主学习中心（多个）
    private Long check_time;//审核时间戳
    private String check_user;//姓名
    private String check_user_english;//教师的英文名字
    private Integer un_read_num;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public List<AbilityData> getNext_step_list() {
        return next_step_list;
    }

    /**
     * Stores the caller's list reference itself, with no copy, so later changes to that list show
     * through getNext_step_list; every list setter in this class does the same.
     */
    public void setNext_step_list(List<AbilityData> next_step_list) {
        this.next_step_list = next_step_list;
    }

    public List<AbilityData> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<AbilityData> feature_list) {
        this.feature_list = feature_list;
    }

    public int getBehavior() {
        return behavior;
    }

    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }

    public BehaviorInfo getBehavior_info() {
        return behavior_info;
    }

    public void setBehavior_info(BehaviorInfo behavior_info) {
        this.behavior_info = behavior_info;
    }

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

    public Integer getPark_class_id() {
        return park_class_id;
    }

    public void setPark_class_id(Integer park_class_id) {
        this.park_class_id = park_class_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(Integer is_draft) {
        this.is_draft = is_draft;
    }

    public Integer getShare_parents_status() {
        return share_parents_status;
    }

    public void setShare_parents_status(Integer share_parents_status) {
        this.share_parents_status = share_parents_status;
    }

    public String getTeacher_activity() {
        return teacher_activity;
    }

    public void setTeacher_activity(String teacher_activity) {
        this.teacher_activity = teacher_activity;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isHas_praise() {
        return has_praise;
    }

    public void setHas_praise(boolean has_praise) {
        this.has_praise = has_praise;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public String getAbility_json_text() {
        return ability_json_text;
    }

    public void setAbility_json_text(String ability_json_text) {
        this.ability_json_text = ability_json_text;
    }

    public UserInfo getStudent_info() {
        return student_info;
    }

    public void setStudent_info(UserInfo student_info) {
        this.student_info = student_info;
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

    public List<AttachInfo> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachInfo> attach_list) {
        this.attach_list = attach_list;
    }

    public List<CommentInfo> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentInfo> comment_list) {
        this.comment_list = comment_list;
    }

    public List<AbilityData> getAbility_list() {
        return ability_list;
    }

    public void setAbility_list(List<AbilityData> ability_list) {
        this.ability_list = ability_list;
    }

    public String getCheck_user() {
        return check_user;
    }

    public void setCheck_user(String check_user) {
        this.check_user = check_user;
    }

    public String getCheck_user_english() {
        return check_user_english;
    }

    public void setCheck_user_english(String check_user_english) {
        this.check_user_english = check_user_english;
    }

    public Long getCheck_time() {
        return check_time;
    }

    public void setCheck_time(Long check_time) {
        this.check_time = check_time;
    }

    /**
     * Returns null when no unread count has been set, since the field is boxed.
     */
    public Integer getUn_read_num() {
        return un_read_num;
    }

    public void setUn_read_num(Integer un_read_num) {
        this.un_read_num = un_read_num;
    }
}
