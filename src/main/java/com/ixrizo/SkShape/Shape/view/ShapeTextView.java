package com.ixrizo.SkShape.Shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn on a shape background given in the layout: android:fillColor, android:radius,
 * android:strokeColor and android:strokeWidth.
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShape(this, attrs);
    }

    /** Sets the shape from the layout as the background, unless the layout sets no colour for it. */
    static void applyShape(View view, AttributeSet attrs) {
        // Attribute ids in ascending order, as obtainStyledAttributes needs them.
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.radius,
                android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth});
        if (ta.hasValue(1) || ta.hasValue(2)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ta.getDimensionPixelSize(0, 0));
            drawable.setColor(ta.getColor(1, 0));
            drawable.setStroke(ta.getDimensionPixelSize(3, 0), ta.getColor(2, 0));
            view.setBackground(drawable);
        }
        ta.recycle();
    }
}
