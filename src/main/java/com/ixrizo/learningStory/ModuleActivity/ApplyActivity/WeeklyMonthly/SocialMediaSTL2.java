/*
 * Draws a timeline decoration in which each title row is bold text and each dot is covered by a
 * rounded background image showing the entry's day and month. The constructor sets up two private
 * paints and adjusts the dot and text paints it inherits; both draw methods then read the
 * inherited item list by position. The dot method lets the parent draw first, then paints a
 * background cycled by position, then the text. Both text pieces are centred as one block inside
 * the same square the background fills.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ixrizo.skrecycleview.ScreenUtils;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeItem;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeResource;
import com.ixrizo.skrecycleview.TimeLine.SingleTimeLineDecoration;
import com.ixrizo.skrecycleview.TimeLine.TimeLine;

import java.util.Calendar;
import java.util.Date;

public class SocialMediaSTL2 extends SingleTimeLineDecoration {

    /**
     * Indexed directly by Calendar.MONTH, which is zero-based, so January (0) maps to the first
     * entry; each label is drawn just after the day number.
     */
    private static final String[] MONTHS = new String[]{"/1月", "/2月", "/3月", "/4月", "/5月", "/6月", "/7月", "/8月", "/9月", "/10月", "/11月", "/12月"};
    /**
     * Half the side of the square background behind each dot; the date text is also centred using
     * this value.
     */
    private int radius = ScreenUtils.dip2px(24);
    private Paint monTextPaint = new Paint();
    private Paint dayTextPaint = null;
    /**
     * Horizontal gap in pixels between the day number and the month label.
     */
    private int space;

    public SocialMediaSTL2(TimeLine.Config config) {
        super(config);
        monTextPaint.setTextSize(ScreenUtils.sp2px(mContext, 10));
        monTextPaint.setColor(Color.parseColor("#F5F5F5"));
        dayTextPaint = new Paint();
        dayTextPaint.setTextSize(ScreenUtils.sp2px(mContext, 18));
        dayTextPaint.setColor(Color.parseColor("#ffffff"));
        space = ScreenUtils.dip2px(2);
        // A SOLID blur of radius 6 adds a glow outside whatever the inherited dot paint draws and
        // keeps its inside opaque.
        mDotPaint.setMaskFilter(new BlurMaskFilter(6, BlurMaskFilter.Blur.SOLID));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onDrawTitleItem(Canvas c, int left, int top, int right, int bottom, int postion) {
        // postion must be a valid index into the inherited item list.
        final ITimeItem timeItem = timeItems.get(postion);
        int left_margin = ScreenUtils.dip2px(20);
        // This is the row's vertical midpoint, not yet a baseline; adding half the text height
        // below turns it into one. For example, top 100 and bottom 160 give 130, and a text height
        // of 20 gives a baseline of 140.
        int baseLine = (top + bottom) / 2;
        String title = timeItem.getTimeLineTitle();
        // A null or empty title leaves the row blank.
        if (TextUtils.isEmpty(title)) return;
        Rect rect = new Rect();
        mTextPaint.getTextBounds(title, 0, title.length(), rect);
        c.drawText(title, left + left_margin, baseLine + rect.height() / 2, mTextPaint);
    }

    @Override
    protected void onDrawDotItem(Canvas c, int cx, int cy, int dotRadius, int postion) {
        // The parent's dot is drawn first, so the background and date painted afterwards cover it.
        super.onDrawDotItem(c, cx, cy, dotRadius, postion);
        // Every item must implement ITimeResource, or this cast throws ClassCastException.
        ITimeResource timeResource = (ITimeResource) timeItems.get(postion);
        Date date = timeResource.getDate();
        // one of seven background drawables, cycling by position
        Drawable drawabl;
        // For example, position 9 gives 9 % 7 = 2 and picks bg_rainbow3. The default branch is
        // reached only for a negative position, because Java's % keeps the sign.
        switch (postion % 7) {
            case 0:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow1);
                break;
            case 1:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow2);
                break;
            case 2:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow3);
                break;
            case 3:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow4);
                break;
            case 4:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow5);
                break;
            case 5:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow6);
                break;
            case 6:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow7);
                break;
            default:
                drawabl = mContext.getDrawable(com.ixrizo.SKBaseLibrary.R.drawable.bg_rainbow1);
                break;
        }
        // This is a square of side 2 * radius centred on (cx, cy).
        drawabl.setBounds(cx - radius, cy - radius, cx + radius, cy + radius);
        drawabl.draw(c);

        // With a null date, only the background is drawn.
        if (date != null) {
            // The default time zone is used, so day and month follow the device's zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String month = MONTHS[calendar.get(Calendar.MONTH)];
            int _day = calendar.get(Calendar.DAY_OF_MONTH);
            // Single-digit days are zero-padded, e.g. 7 becomes "07", so the day always has two
            // digits.
            String day = _day < 10 ? "0" + _day : Integer.toString(_day);

            Rect monRect = new Rect();
            monTextPaint.getTextBounds(month, 0, month.length(), monRect);
            Rect dayRect = new Rect();
            dayTextPaint.getTextBounds(day, 0, day.length(), dayRect);
            int mon_width = monRect.width();
            int day_width = dayRect.width();
            int day_height = dayRect.height();

            // This reduces to cy + day_height / 2, which puts the baseline half a glyph height
            // below the centre and so centres the digits vertically. For example, radius 72 and
            // height 40 give cy + 72 - 52 = cy + 20.
            int start_height = cy + radius - ((radius * 2 - day_height) / 2);
            // This reduces to cx - total / 2, where total is the day width plus the gap plus the
            // month width. For example, widths 40 + 6 + 30 = 76 start the text at cx - 38.
            int start_width = cx - radius + ((radius * 2 - (mon_width + space + day_width)) / 2);
            c.drawText(day, start_width, start_height, dayTextPaint);
            // The month label shares the day's baseline and starts after the day's width plus the
            // gap, in the smaller 10sp paint.
            c.drawText(month, start_width + space + day_width, start_height, monTextPaint);
        }
    }

}
