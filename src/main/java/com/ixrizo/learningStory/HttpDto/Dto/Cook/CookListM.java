/*
 * A mutable bean for one cook list row, carrying cook_id, title, addtime and add_user_info with
 * the same names and types that CookDetail uses.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Cook;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

public class CookListM {
    /**
     * The Integer and Long fields here read null, not 0, when never set.
     */
    private Integer cook_id;
    private String title;
    private Long addtime;
    private UserInfo add_user_info;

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

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public UserInfo getAdd_user_info() {
        return add_user_info;
    }

    public void setAdd_user_info(UserInfo add_user_info) {
        this.add_user_info = add_user_info;
    }

}
