package com.ixrizo.learningStory.HttpDto.Dto.Comment;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

/**
 * The users who liked an item; is_like is 1 when the current user is one of them.
 */
public class PraiseList extends Total<UserInfo> {
    private Integer is_like;
    private Integer like_num;

    public Integer getIs_like() {
        return is_like;
    }

    public Integer getLike_num() {
        return like_num;
    }
}
