/*
 * An AppCompatTextView that owns one RTextViewHelper. Each constructor chains to the
 * three-argument one, which creates the helper after the TextView is set up, so background shape
 * and text colour can be changed through it later.
 */
package com.ixrizo.SkWidget.TextView.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrizo.SkWidget.TextView.helper.RTextViewHelper;

/**
 * TextView whose background shape and text colour are set in the layout or through
 * {@link #getHelper()}.
 */
public class RTextView extends AppCompatTextView {

    private final RTextViewHelper mHelper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle instead of 0 keeps the theme's default TextView style when this
        // view is inflated.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RTextViewHelper(context, this, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
