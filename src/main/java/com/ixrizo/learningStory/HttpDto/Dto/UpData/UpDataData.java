/*
 * Latest-version record from the server: version code and name, need-update and force flags as
 * ints, a description and a download address. The class only has getters; nothing in it sets or
 * interprets the flags.
 */
package com.ixrizo.learningStory.HttpDto.Dto.UpData;

/**
 * The latest app version the server offers.
 */
public class UpDataData {
    private int versionCode;
    private int isNeedUpdate;
    private int isForce;
    private String lastVersion;
    private String describe;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
