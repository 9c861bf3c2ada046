/*
 * A RelativeLayout that owns one RBaseHelper for its background shape. The shorter constructors
 * pass null attributes and a zero default style into the three-argument one, which builds the
 * helper.
 */
package com.ixrizo.SkWidget.TextView.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixrizo.SkWidget.TextView.helper.RBaseHelper;

/**
 * RelativeLayout whose background shape is set in the layout or through {@link #getHelper()}.
 */
public class RRelativeLayout extends RelativeLayout {

    private final RBaseHelper mHelper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is built only after super() has finished, so the view it receives is already
        // constructed; the same helper stays in place for the life of the view.
        mHelper = new RBaseHelper(context, this, attrs);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
