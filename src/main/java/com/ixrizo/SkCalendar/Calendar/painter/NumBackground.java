/*
 * Supplies a cell background that shows the month number as text, with alpha rising in proportion
 * to position.
 */
package com.ixrizo.SkCalendar.Calendar.painter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.ixrizo.SkCalendar.Calendar.drawable.TextDrawable;

import org.joda.time.LocalDate;

public class NumBackground implements CalendarBackground {

    private int mAlphaColor;
    private TextDrawable mTextDrawable;

    public NumBackground(float textSize, int textColor, int alphaColor){
        mAlphaColor = alphaColor;
        mTextDrawable = new TextDrawable(textSize);
        // SRC_IN recolours whatever the drawable paints with textColor, keeping the shape's own
        // alpha.
        mTextDrawable.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public Drawable getBackgroundDrawable(LocalDate localDate, int position, int dayNum) {
        // Integer maths, multiply before divide: alphaColor 255, position 10, dayNum 30 gives 2550
        // / 30 = 85; a dayNum of 0 throws.
        int monthAlpha = mAlphaColor * position / dayNum;
        mTextDrawable.setAlpha(monthAlpha);
        // The same drawable is changed and returned on every call.
        mTextDrawable.setText(String.valueOf(localDate.getMonthOfYear()));
        return mTextDrawable;
    }
}
