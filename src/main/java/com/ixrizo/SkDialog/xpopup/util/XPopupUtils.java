/*
 * Converts dp to pixels by screen density, rounded to the nearest pixel: 10 dp at density 2.75
 * gives 28.
 */
package com.ixrizo.SkDialog.xpopup.util;

import android.content.Context;

/**
 * Size helpers for the popups.
 */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
