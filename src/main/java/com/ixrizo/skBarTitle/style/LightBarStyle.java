/*
 * Supplies the parts of a light title bar: a white background, a back icon drawn in code as a
 * stroked chevron, and colours for the title and side texts. getBackIcon passes the screen density
 * to BackArrow, which uses it for both the stroke width and its intrinsic size.
 */
package com.ixrizo.skBarTitle.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Light title bar: white background, dark texts and a dark back arrow.
 */
public class LightBarStyle {

    public Drawable getBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public Drawable getBackIcon(Context context) {
        // The arrow uses the same colour as getTitleColor returns, and the density scales both its
        // stroke and its intrinsic size.
        return new BackArrow(context.getResources().getDisplayMetrics().density, 0xFF222222);
    }

    public int getTitleColor() {
        return 0xFF222222;
    }

    public int getSideColor() {
        return 0xFF666666;
    }

    /**
     * A "<" chevron, 20dp square.
     */
    private static final class BackArrow extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;

        BackArrow(float density, int color) {
            mDensity = density;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            // The stroke is 2dp. Round caps and joins soften the tip and both ends of the chevron.
            mPaint.setStrokeWidth(2 * density);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            // The chevron is placed relative to the bounds, so it scales to whatever size the host
            // sets. For 60x60 bounds at the origin it runs from (39,12) to (18,30) to (39,48).
            float w = getBounds().width(), h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            // The cast truncates, so at density 2.625 this is 52 px, not 53.
            return (int) (20 * mDensity);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (20 * mDensity);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            mPaint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because only the stroke is painted and the rest of the bounds stays
            // see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
