package com.ixrizo.SkToask;

import android.util.Log;

import com.ixrizo.SkToask.config.IToastInterceptor;

/**
 * Lets every toast through; in debug mode it logs the text with the place that asked for it.
 */
public class ToastLogInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        if (ToastUtils.isDebugMode()) {
            Log.i("ToastUtils", text + "\t" + findCaller());
        }
        return false;
    }

    /**
     * The first stack frame outside the toast classes, e.g. "(LoginActivity.java:120)".
     */
    private String findCaller() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.startsWith(ToastUtils.class.getName()) && !name.equals(ToastLogInterceptor.class.getName())) {
                return "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
            }
        }
        return "";
    }
}
