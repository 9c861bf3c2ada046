package com.ixrizo.SkShape.Shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrizo.SKBaseLibrary.R;

/**
 * TextView drawn on a shape background: app:shape_solidColor, app:shape_radius,
 * app:shape_strokeColor and app:shape_strokeWidth.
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

    /** Sets the shape from the layout as the background, unless the layout sets no shape colour. */
    static void applyShape(View view, AttributeSet attrs) {
        // ShapeButton and ShapeTextView list the same attributes, in the same order.
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        if (ta.hasValue(R.styleable.ShapeTextView_shape_solidColor) || ta.hasValue(R.styleable.ShapeTextView_shape_strokeColor)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ta.getColor(R.styleable.ShapeTextView_shape_solidColor, 0));
            drawable.setCornerRadius(ta.getDimensionPixelSize(R.styleable.ShapeTextView_shape_radius, 0));
            drawable.setStroke(ta.getDimensionPixelSize(R.styleable.ShapeTextView_shape_strokeWidth, 0),
                    ta.getColor(R.styleable.ShapeTextView_shape_strokeColor, 0));
            view.setBackground(drawable);
        }
        ta.recycle();
    }
}
