package com.ixrizo.skBarTitle.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ixrizo.SKBaseLibrary.R;

/**
 * Light title bar: white background, dark texts and a dark back arrow.
 */
public class LightBarStyle {

    public Drawable getBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public Drawable getBackIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bar_arrows_left_black);
    }

    public int getTitleColor() {
        return 0xFF222222;
    }

    public int getSideColor() {
        return 0xFF666666;
    }
}
