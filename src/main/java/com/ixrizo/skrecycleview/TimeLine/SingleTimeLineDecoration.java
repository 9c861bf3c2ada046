package com.ixrizo.skrecycleview.TimeLine;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * Timeline with one line on the left: the title is written in the band, vertically centred, and
 * the dot is a filled circle.
 */
public class SingleTimeLineDecoration extends TimeLine {

    public SingleTimeLineDecoration(Config config) {
        super(config);
    }

    @Override
    protected void onDrawTitleItem(Canvas c, int left, int top, int right, int bottom, int position) {
        String title = timeItems.get(position).getTimeLineTitle();
        if (TextUtils.isEmpty(title)) {
            return;
        }
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(title, 0, title.length(), bounds);
        c.drawText(title, left, (top + bottom + bounds.height()) / 2f, mTextPaint);
    }

    @Override
    protected void onDrawDotItem(Canvas c, int cx, int cy, int radius, int position) {
        c.drawCircle(cx, cy, radius, mDotPaint);
    }
}
