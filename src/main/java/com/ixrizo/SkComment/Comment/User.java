package com.ixrizo.SkComment.Comment;

/**
 * The writer of a comment, or the user a private reply goes to.
 */
public class User {

    private String id;
    private String name;
    private Integer roleType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }
}
