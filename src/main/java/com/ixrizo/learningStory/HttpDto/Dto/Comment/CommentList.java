/*
 * A mutable bean that bundles a comment list with like and comment counters and flags.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Comment;

import java.util.List;

public class CommentList {
    private Integer is_comment;
    private Integer is_like;
    /**
     * like_num is a nullable Integer while comment_num is an int, so only like_num can come back
     * null.
     */
    private Integer like_num;
    private int comment_num;
    private List<CommentInfo> comment_list;

    public Integer getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(Integer is_comment) {
        this.is_comment = is_comment;
    }

    public Integer getIs_like() {
        return is_like;
    }

    public void setIs_like(Integer is_like) {
        this.is_like = is_like;
    }

    public Integer getLike_num() {
        return like_num;
    }

    public void setLike_num(Integer like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this object's
     * list.
     */
    public List<CommentInfo> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentInfo> comment_list) {
        this.comment_list = comment_list;
    }
}
