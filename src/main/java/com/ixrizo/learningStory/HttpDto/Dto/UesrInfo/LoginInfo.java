/*
 * Holds the logged-in user's details on top of People. These are the parent and profile-complete
 * flags, a has-child flag, the role, park and class ids, a push registration id and a mobile
 * number. It has only plain fields with getters and setters, and unlike ChildInfo and PersonalInfo
 * it does not itself declare Serializable.
 */
package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

/**
 * @desc  登录用户详细信息
 */

public class LoginInfo extends People {

    /**
     * is_parents and is_perfect_info are String flags, not numbers, so compare them as text.
     */
    private String is_parents;
    private String is_perfect_info;
    private Integer has_child;
    /**
     * role_type is a String here but an Integer in UserInfo, so comparing the two needs a
     * conversion.
     */
    private String role_type;
    private Integer park_id;
    private Integer park_class_id;
    private String jpush_reg_id;
    private String mobile;

    public String getIs_parents() {
        return is_parents;
    }

    public void setIs_parents(String is_parents) {
        this.is_parents = is_parents;
    }

    public String getIs_perfect_info() {
        return is_perfect_info;
    }

    public void setIs_perfect_info(String is_perfect_info) {
        this.is_perfect_info = is_perfect_info;
    }

    public Integer getHas_child() {
        return has_child;
    }

    public void setHas_child(Integer has_child) {
        this.has_child = has_child;
    }

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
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

    public String getJpush_reg_id() {
        return jpush_reg_id;
    }

    public void setJpush_reg_id(String jpush_reg_id) {
        this.jpush_reg_id = jpush_reg_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
