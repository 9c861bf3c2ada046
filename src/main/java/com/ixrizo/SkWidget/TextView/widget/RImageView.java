package com.ixrizo.SkWidget.TextView.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrizo.SKBaseLibrary.R;

/**
 * ImageView clipped to rounded corners (app:corner_radius) or to a circle (app:is_circle).
 */
public class RImageView extends AppCompatImageView {

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RImageView);
        final boolean circle = ta.getBoolean(R.styleable.RImageView_is_circle, false);
        final int radius = ta.getDimensionPixelSize(R.styleable.RImageView_corner_radius, 0);
        ta.recycle();
        if (circle || radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int w = view.getWidth(), h = view.getHeight();
                    outline.setRoundRect(0, 0, w, h, circle ? Math.min(w, h) / 2f : radius);
                }
            });
            setClipToOutline(true);
        }
    }
}
