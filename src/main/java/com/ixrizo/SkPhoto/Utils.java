package com.ixrizo.SkPhoto;

import android.content.Context;

/**
 * Small view helpers of the photo library.
 */
public class Utils {

    /**
     * The status bar height in pixels, from the framework's dimension; 0 when it has none.
     */
    public static int calcStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
