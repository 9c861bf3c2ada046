package com.ixrizo.learningStory;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixrizo.learningStory";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 36;
    public static final String VERSION_NAME = "2.2.0";
    public static final boolean LOG_ENABLE = false;
}
