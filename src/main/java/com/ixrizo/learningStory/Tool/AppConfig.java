/*
 * Returns fixed build constants: debugging and logging off, build type release, and a fixed
 * version name, version code and package name.
 */
package com.ixrizo.learningStory.Tool;

import com.ixrizo.learningStory.Http.Base.RequestMode;

public final class AppConfig {

    public static boolean isDebug() {
        return false;
    }

    public static String getBuildType() {
        return "release";
    }

    public static boolean isLogEnable() {
        return false;
    }

    /**
     * The host URL is read from RequestMode.baseUrl rather than held here.
     */
    public static String getHostUrl(){
        return RequestMode.baseUrl;
    }
    public static String getVersionName() {
        return "2.2.0";
    }

    public static int getVersionCode() {
        return 36;
    }

    public static String getPackageName() {
        return "com.ixrizo.learningStory";
    }
}
