package com.ixrizo.SkWidget.TextView.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;

/**
 * {@link RBaseHelper} for a TextView, adding its text colour (app:text_color_normal).
 */
public class RTextViewHelper extends RBaseHelper {

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RTextView);
        if (ta.hasValue(R.styleable.RTextView_text_color_normal)) {
            view.setTextColor(ta.getColor(R.styleable.RTextView_text_color_normal, 0));
        }
        ta.recycle();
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
