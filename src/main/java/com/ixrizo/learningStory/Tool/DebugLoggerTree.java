/*
 * Timber tree that tags each log line with its caller's file name and line number.
 */
package com.ixrizo.learningStory.Tool;

import android.os.Build;

import timber.log.Timber;

public final class DebugLoggerTree extends Timber.DebugTree {

    private static final int MAX_TAG_LENGTH = 23;

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        String tag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        // Below API 26 tags over 23 chars are cut, e.g. "(SomeLongFileName.java:7)" becomes
        // "(SomeLongFileName.java:".
        if (tag.length() > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            tag = tag.substring(0, MAX_TAG_LENGTH);
        return tag;
    }
}
