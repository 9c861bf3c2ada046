/*
 * Converts dp to pixels with the display's density and drops the fraction: 10 dp at density 2.75
 * gives 27.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Device unit helpers.
 */
public class TDevice {

    public static int dipToPx(Resources resources, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics());
    }
}
