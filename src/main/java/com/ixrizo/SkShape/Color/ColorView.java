/*
 * Draws a full-width horizontal hue gradient and maps each touch's x position to a fully
 * saturated, full-brightness HSV colour. That colour goes to the listener on every touch event.
 */
package com.ixrizo.SkShape.Color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker: a strip of all hues from left to right; touching or dragging along it picks the
 * hue under the finger and reports the colour to the {@link onSelectColorListener}.
 */
public class ColorView extends View {

    /**
     * Seven stops, spread evenly because the positions are null, sit 60 degrees of hue apart, so
     * the drawn strip matches the hue computed from x.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectColorListener mListener;

    public ColorView(Context context) {
        super(context);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectColorListener(onSelectColorListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient spans the current width, so it is rebuilt on each size change; before the
        // first change the paint has no shader.
        mPaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && mListener != null) {
            // The fraction is clamped to 0..1, so drags past either edge stay red. Width 600 and x
            // 200 give 1/3, hue 120, pure green.
            float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            mListener.onSelectColor(Color.HSVToColor(new float[]{fraction * 360f, 1f, 1f}));
        }
        // Returning true even without a listener keeps the move and up events coming after the
        // down event.
        return true;
    }

    public interface onSelectColorListener {
        void onSelectColor(int color);
    }
}
