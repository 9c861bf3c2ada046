/*
 * Converts dp to pixels from the display density and reads the screen size in pixels.
 */
package com.ixrizo.SkTool;

import android.content.Context;
import android.util.TypedValue;

public class SkDensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5,
        // which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp to px through the system's own conversion.
     */
    public static int dip2px_system(Context context, int dp) {
        // The cast truncates, so 3dp at density 1.5 gives 4 here, where dp2px gives 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
