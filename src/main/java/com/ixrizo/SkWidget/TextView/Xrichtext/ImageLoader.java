/*
 * Contract for turning a URL string into a Bitmap, possibly throwing IOException.
 */
package com.ixrizo.SkWidget.TextView.Xrichtext;

import android.graphics.Bitmap;

import java.io.IOException;

public interface ImageLoader {
    Bitmap getBitmap(String url) throws IOException;
}
