/*
 * Draws an overlay on top of the picture the superclass has already painted. When moreNum is
 * positive it shows a translucent dark wash with a centred "+N"; otherwise, when the cell is
 * marked as video, it shows a dark disc with a white triangle. The count takes precedence over the
 * video mark. Both setters store their value and invalidate, so the next onDraw shows the change.
 */
package com.ixrizo.SkPhoto.BasePreviewPhoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A grid cell: draws a play mark over a video and "+N" over the last cell when more images
 * exist than the grid shows.
 */
public class NineGridViewWrapper extends AppCompatImageView {
    private boolean video;
    private int moreNum;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NineGridViewWrapper(Context context) {
        super(context);
    }

    public void setVideo(boolean video) {
        this.video = video;
        invalidate();
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // Zero or a negative number shows no count.
        if (moreNum > 0) {
            canvas.drawColor(0x88000000);
            paint.setColor(Color.WHITE);
            paint.setTextSize(w / 4);
            paint.setTextAlign(Paint.Align.CENTER);
            // Adding half of -(descent+ascent) centres the glyphs vertically, because ascent is
            // negative. For example, ascent -30 and descent 8 put the baseline at h/2 + 11.
            canvas.drawText("+" + moreNum, w / 2, h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        } else if (video) {
            // For a 300x200 cell the radius is 200/6 ≈ 33. The triangle runs from r/3 left of
            // centre to r/2 right of it.
            float r = Math.min(w, h) / 6;
            paint.setColor(0x88000000);
            canvas.drawCircle(w / 2, h / 2, r, paint);
            Path play = new Path();
            play.moveTo(w / 2 - r / 3, h / 2 - r / 2);
            play.lineTo(w / 2 + r / 2, h / 2);
            play.lineTo(w / 2 - r / 3, h / 2 + r / 2);
            play.close();
            paint.setColor(Color.WHITE);
            canvas.drawPath(play, paint);
        }
    }
}
