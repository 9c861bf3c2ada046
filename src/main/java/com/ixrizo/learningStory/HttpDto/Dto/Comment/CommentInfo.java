/*
 * A mutable bean for one comment that holds the same kinds of data under both camelCase and
 * snake_case names, with each pair in separate fields. Each getter and setter reads or writes only
 * its own field, so nothing keeps a pair in step: setting addTime leaves addtime unchanged. Fields
 * of type int read 0 when never set, while Integer and Long fields read null.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Comment;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

public class CommentInfo {
    private int commentID;
    private UserInfo private_user_info;
    private int userMonthlyID;
    /**
     * Separate from addtime further down; getAddTime and getAddtime return different fields.
     */
    private Long addTime;
    /**
     * Pairs with is_private below; this one is a primitive int, and that one is a nullable
     * Integer.
     */
    private int isPrivate;
    /**
     * Pairs with is_read below in the same way: an int here and an Integer there.
     */
    private int isRead;
    /**
     * Separate from comment_user_info; both hold a UserInfo, and neither setter touches the other.
     */
    private UserInfo commentUserInfo;
    private String headimgurl;
    /**
     * Held as a String, unlike the int commentID.
     */
    private String post_comment_id;
    private String realname;
    private String english_name;
    private String comment;
    /**
     * A Long, so callers that unbox it must handle null.
     */
    private Long addtime;
    /**
     * The nullable counterpart of isRead; unboxing a null value throws NullPointerException.
     */
    private Integer is_read;
    private int comment_user_id;
    private Integer is_private;
    private UserInfo comment_user_info;

    public UserInfo getPrivate_user_info() {
        return private_user_info;
    }

    public void setPrivate_user_info(UserInfo private_user_info) {
        this.private_user_info = private_user_info;
    }

    public int getCommentID() {
        return commentID;
    }

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public int getUserMonthlyID() {
        return userMonthlyID;
    }

    public void setUserMonthlyID(int userMonthlyID) {
        this.userMonthlyID = userMonthlyID;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public UserInfo getCommentUserInfo() {
        return commentUserInfo;
    }

    public void setCommentUserInfo(UserInfo commentUserInfo) {
        this.commentUserInfo = commentUserInfo;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPost_comment_id() {
        return post_comment_id;
    }

    public void setPost_comment_id(String post_comment_id) {
        this.post_comment_id = post_comment_id;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Reads addtime, not addTime; the two getters differ only in the case of one letter.
     */
    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public Integer getIs_read() {
        return is_read;
    }

    public void setIs_read(Integer is_read) {
        this.is_read = is_read;
    }

    public int getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(int comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public Integer getIs_private() {
        return is_private;
    }

    public void setIs_private(Integer is_private) {
        this.is_private = is_private;
    }

    public UserInfo getComment_user_info() {
        return comment_user_info;
    }

    public void setComment_user_info(UserInfo comment_user_info) {
        this.comment_user_info = comment_user_info;
    }
}
