package com.ixrizo.SkWidget.TextView.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ixrizo.SKBaseLibrary.R;

/**
 * Draws a view's background as a shape: fill colour, border colour and width, corner radius, from
 * the layout (app:background_normal, app:border_color_normal, app:border_width_normal,
 * app:corner_radius) or from the setters. A view that sets none of them keeps its own background.
 */
public class RBaseHelper {

    protected final View mView;
    private final GradientDrawable mDrawable = new GradientDrawable();
    private int mBackgroundColor;
    private int mBorderColor;
    protected int mBorderWidth;

    public RBaseHelper(Context context, View view, AttributeSet attrs) {
        mView = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RBaseView);
        boolean styled = ta.hasValue(R.styleable.RBaseView_background_normal) || ta.hasValue(R.styleable.RBaseView_border_color_normal)
                || ta.hasValue(R.styleable.RBaseView_corner_radius);
        mBackgroundColor = ta.getColor(R.styleable.RBaseView_background_normal, 0);
        mBorderColor = ta.getColor(R.styleable.RBaseView_border_color_normal, 0);
        mBorderWidth = ta.getDimensionPixelSize(R.styleable.RBaseView_border_width_normal, 0);
        mDrawable.setCornerRadius(ta.getDimensionPixelSize(R.styleable.RBaseView_corner_radius, 0));
        ta.recycle();
        if (styled) {
            apply();
        }
    }

    protected void apply() {
        mDrawable.setColor(mBackgroundColor);
        mDrawable.setStroke(mBorderWidth, mBorderColor);
        mView.setBackground(mDrawable);
    }

    public void setBackgroundColorNormal(int color) {
        mBackgroundColor = color;
        apply();
    }

    public void setBorderColorNormal(int color) {
        mBorderColor = color;
        apply();
    }

    /** Corner radius in pixels. */
    public void setCornerRadius(int radius) {
        mDrawable.setCornerRadius(radius);
        apply();
    }
}
