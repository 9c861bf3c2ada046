/*
 * A LinearLayout that owns one RBaseHelper for its background shape. Each constructor chains to
 * the three-argument one, so every instance builds exactly one helper, after the LinearLayout
 * itself is set up.
 */
package com.ixrizo.SkWidget.TextView.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixrizo.SkWidget.TextView.helper.RBaseHelper;

/**
 * LinearLayout whose background shape is set in the layout or through {@link #getHelper()}.
 */
public class RLinearLayout extends LinearLayout {

    private final RBaseHelper mHelper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper gets this fully built view and the layout attributes; attrs is null when the
        // view is made in code through the one-argument constructor.
        mHelper = new RBaseHelper(context, this, attrs);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
