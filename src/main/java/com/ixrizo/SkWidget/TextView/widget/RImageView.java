package com.ixrizo.SkWidget.TextView.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrizo.SkWidget.ImageView.RoundImageView;

/**
 * The rounded image of the R-widgets: the same view as {@link RoundImageView} (android:radius,
 * a circle without it).
 */
public class RImageView extends RoundImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
