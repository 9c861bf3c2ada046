/*
 * Draws one string centred in its bounds with an anti-aliased paint; setText, setAlpha and
 * setColorFilter change the text or paint and then call invalidateSelf so the holder redraws.
 */
package com.ixrizo.SkCalendar.Calendar.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A line of text drawn centred in the drawable's bounds. Its colour comes from the colour filter.
 */
public class TextDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";

    /** @param textSize in px */
    public TextDrawable(float textSize) {
        mPaint.setTextSize(textSize);
        // With centre alignment the x passed to drawText is the middle of the text, which is why
        // draw passes exactCenterX.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        mText = text;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline below the centre: ascent -30 and descent 8 put it 11 px down.
        float baseLine = bounds.exactCenterY() - (mPaint.ascent() + mPaint.descent()) / 2;
        canvas.drawText(mText, bounds.exactCenterX(), baseLine, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
