/*
 * Account record that adds a boxed Integer role_type to People; the role stays null until set.
 */
package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

import java.io.Serializable;

/**
 * @desc 账户信息
 */

public class UserInfo extends People implements Serializable {
    // 角色身份 1 家长 2 老师 3 园长
    private Integer role_type;

    public Integer getRole_type() {
        return role_type;
    }

    public void setRole_type(Integer role_type) {
        this.role_type = role_type;
    }
}
