package com.ixrizo.SkWidget.TextView.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * {@link RBaseHelper} for a TextView, adding its text colour.
 */
public class RTextViewHelper extends RBaseHelper {

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
    }

    public void setTextColorNormal(int color) {
        ((TextView) mView).setTextColor(color);
    }

    /**
     * Border widths in pixels for the normal, pressed, disabled, checked and selected states; only
     * the normal state is drawn.
     */
    public void setBorderWidth(int normal, int pressed, int unable, int checked, int selected) {
        mBorderWidth = normal;
        apply();
    }
}
