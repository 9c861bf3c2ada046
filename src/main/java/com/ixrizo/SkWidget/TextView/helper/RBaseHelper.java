package com.ixrizo.SkWidget.TextView.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a view's background as a shape (fill colour, border, corner radius) once a setter is
 * called. It starts from the layout's colour android:background and android:radius, with a 1dp
 * border that has no colour until setBorderColorNormal.
 */
public class RBaseHelper {

    protected final View mView;
    private final GradientDrawable mDrawable = new GradientDrawable();
    private int mBackgroundColor;
    private int mBorderColor;
    protected int mBorderWidth;

    public RBaseHelper(Context context, View view, AttributeSet attrs) {
        mView = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
        boolean rounded = ta.hasValue(0);
        mDrawable.setCornerRadius(ta.getDimensionPixelSize(0, 0));
        ta.recycle();
        if (view.getBackground() instanceof ColorDrawable) {
            mBackgroundColor = ((ColorDrawable) view.getBackground()).getColor();
        }
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        if (rounded || mBackgroundColor != 0) {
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
