/*
 * Holds one version-history entry: the version string and its change text. Both are set in the
 * constructor and can be replaced through the setters, with no checks, so a null passes straight
 * through to the displayed row.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity.About;

public class Versions_Content {

    //版本号
    private String VersionsNumber;

    public String getVersionsNumber() {
        return VersionsNumber;
    }

    public void setVersionsNumber(String versionsNumberm) {
        VersionsNumber = versionsNumberm;
    }

    //更新内容
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }


    /**
     * 构造函数
     */
    public Versions_Content(String VersionsNumberm, String content) {
        this.VersionsNumber = VersionsNumberm;
        Content = content;
    }
}
