/*
 * Reads the divider settings from the layout attributes once, in the constructor, and keeps them
 * in final fields. onDraw then fills a rectangle mSize pixels thick along the top edge, the bottom
 * edge, or both, inset by the left and right paddings. Drawing is switched on only when at least
 * one edge is requested.
 */
package com.ixrizo.SkWidget.Weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixrizo.SKBaseLibrary.R;

/**
 * LinearLayout that can draw a divider line along its top and/or bottom edge (attributes
 * divider_top, divider_bottom, divider_color, divider_size, divider_padding_left/right).
 */
public class DividerLinearLayout extends LinearLayout {

    private final Paint mPaint = new Paint();
    private final boolean mTop, mBottom;
    private final int mSize, mPaddingLeft, mPaddingRight;

    public DividerLinearLayout(Context context) {
        this(context, null);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DividerLinearLayout);
        mTop = array.getBoolean(R.styleable.DividerLinearLayout_divider_top, false);
        mBottom = array.getBoolean(R.styleable.DividerLinearLayout_divider_bottom, false);
        // Defaults are a thickness of 1px and no inset on either side.
        mSize = array.getDimensionPixelSize(R.styleable.DividerLinearLayout_divider_size, 1);
        mPaddingLeft = array.getDimensionPixelSize(R.styleable.DividerLinearLayout_divider_padding_left, 0);
        mPaddingRight = array.getDimensionPixelSize(R.styleable.DividerLinearLayout_divider_padding_right, 0);
        mPaint.setColor(array.getColor(R.styleable.DividerLinearLayout_divider_color, 0xFFECECEC));
        // The TypedArray goes back to the shared pool here, so every read has to come before this
        // call.
        array.recycle();
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(!mTop && !mBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw runs before the children are drawn, so a child that reaches an edge paints over
        // that line.
        super.onDraw(canvas);
        // Both lines end here: with a width of 1080 and a right padding of 30, they stop at
        // x=1050.
        int right = getWidth() - mPaddingRight;
        if (mTop) {
            canvas.drawRect(mPaddingLeft, 0, right, mSize, mPaint);
        }
        if (mBottom) {
            // The bottom line fills the last mSize rows; with a height of 120 and a size of 2, it
            // spans y 118 to 120.
            canvas.drawRect(mPaddingLeft, getHeight() - mSize, right, getHeight(), mPaint);
        }
    }
}
