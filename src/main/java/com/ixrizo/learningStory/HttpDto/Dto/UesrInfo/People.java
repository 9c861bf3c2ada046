package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

import java.io.Serializable;

/**
 * The person fields shared by UserInfo, ChildInfo, LoginInfo and PersonalInfo. The server sends
 * names and avatars in both spellings (realname/realName, headimgurl/headImgUrl,
 * english_name/englishName); each getter falls back to the other spelling when its own is absent,
 * and each setter sets both.
 */
public class People implements Serializable {
    private String user_id;
    private Integer sex;
    private String realname;
    private String realName;
    private String headimgurl;
    private String headImgUrl;
    private String english_name;
    private String englishName;

    public String getUser_id() {
        return user_id;
    }

    /**
     * 1 is male.
     */
    public Integer getSex() {
        return sex;
    }

    public String getRealname() {
        return realname != null ? realname : realName;
    }

    public String getRealName() {
        return realName != null ? realName : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        this.realName = realname;
    }

    public String getHeadimgurl() {
        return headimgurl != null ? headimgurl : headImgUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl != null ? headImgUrl : headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        this.headImgUrl = headimgurl;
    }

    public String getEnglish_name() {
        return english_name != null ? english_name : englishName;
    }

    public String getEnglishName() {
        return englishName != null ? englishName : english_name;
    }
}
