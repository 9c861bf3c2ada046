package com.ixrizo.SkComment.Praise;

/**
 * One user who praised a post, by the name shown in a {@link PraiseListView}.
 */
public class ExplorePostDianzanBean {

    private String usernickname;

    public String getUsernickname() {
        return usernickname;
    }

    public void setUsernickname(String usernickname) {
        this.usernickname = usernickname;
    }
}
