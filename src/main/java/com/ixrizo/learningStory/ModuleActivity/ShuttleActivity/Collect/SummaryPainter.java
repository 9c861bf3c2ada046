/*
 * Draws each calendar cell: the background first, then the day number, then the lunar text under
 * it. Marked user days get a filled circle that turns orange when selected. Selected days in the
 * current or nearby months are drawn as joined ranges, so consecutive selected days in one month
 * form a single band with round ends. The two paints are shared by all cells and all methods, so
 * every draw method sets the color, alpha, size and style it needs before drawing.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Collect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixrizo.SkCalendar.Calendar.entity.CalendarDate;
import com.ixrizo.SkCalendar.Calendar.entity.UserLocalDate;
import com.ixrizo.SkCalendar.Calendar.painter.CalendarPainter;
import com.ixrizo.SkCalendar.Calendar.utils.CalendarUtil;
import com.ixrizo.SkTool.SkDensityUtil;

import java.util.List;

import org.joda.time.LocalDate;

public class SummaryPainter implements CalendarPainter {


    private Context mContext;
    private int color1;
    private int color2;

    /**
     * Text color for marked user days; the four-argument constructor replaces the white default.
     */
    private int selectedTextColor = Color.WHITE;
    /**
     * Radius of every circle, arc and band height, which is 20 dp converted to pixels once.
     */
    private float mCircleRadius;

    public SummaryPainter(Context mContext, int color1, int color2) {
        this.mContext = mContext;
        this.mTextPaint = getPaint();
        this.mBgPaint = getPaint();
        this.color1 = color1;
        this.color2 = color2;
        this.mCircleRadius = SkDensityUtil.dp2px(mContext, 20);

    }

    /**
     * Same as the three-argument constructor, but with a custom text color for marked user days.
     */
    public SummaryPainter(Context mContext, int selectedTextColor, int color1, int color2) {
        this(mContext, color1, color2);
        this.selectedTextColor = selectedTextColor;
    }

    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }
    /**
     * 文本画笔
     */
    protected Paint mTextPaint;
    /**
     * 背景画笔
     */
    protected Paint mBgPaint;


    @Override
    public void onDrawDisableDate(final Canvas canvas, final RectF rectF, final LocalDate localDate) {

    }

    @Override
    public void onDrawUserDate(final Canvas canvas, final RectF rectF, final LocalDate localDate, final List<LocalDate> selectedDateList, final List<UserLocalDate> list) {
        drawUserSelectBg(canvas, rectF, localDate, list, selectedDateList);
        // isPointDate is true here, so the text uses selectedTextColor whether the day is selected
        // or not.
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true, true);
        drawLunar(canvas, rectF, localDate, selectedDateList.contains(localDate), true, true);
    }

    @Override
    public void onDrawToday(final Canvas canvas, final RectF rectF, final LocalDate localDate, final List<LocalDate> selectedDateList) {
        drawSelectBg(canvas, rectF, localDate, true, selectedDateList);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), false, true);
        drawLunar(canvas, rectF, localDate, selectedDateList.contains(localDate), false, true);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(final Canvas canvas, final RectF rectF, final LocalDate localDate, final List<LocalDate> selectedDateList) {
        drawSelectBg(canvas, rectF, localDate, true, selectedDateList);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), false, true);
        drawLunar(canvas, rectF, localDate, selectedDateList.contains(localDate), false, true);
    }

    @Override
    public void onDrawLastOrNextMonth(final Canvas canvas, final RectF rectF, final LocalDate localDate, final List<LocalDate> selectedDateList) {
        // Passing false draws the range at alpha 100 and the text faded, so days from the months
        // around the shown one look dimmed.
        drawSelectBg(canvas, rectF, localDate, false, selectedDateList);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), false, false);
        drawLunar(canvas, rectF, localDate, selectedDateList.contains(localDate), false, false);
    }

    /**
     * A marked day is filled with color2, or with orange when the same date is also in the
     * selected list. isEqual compares the date values, not the objects.
     */
    private void drawUserSelectBg(Canvas canvas, RectF rect, LocalDate localDate, List<UserLocalDate> list, List<LocalDate> selectedDateList) {
        boolean isSelected = false;
        for (int i = 0; i < selectedDateList.size(); i++) {
            LocalDate localDate1 = selectedDateList.get(i);
            if (localDate1.isEqual(localDate)) {
                isSelected = true;
                break;
            }
        }

        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int fill = color2;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLocalDate().isEqual(localDate)) {
                fill = color2;
                break;
            }
        }
        // 选中日期用橙色背景
        if (isSelected) {
            fill = Color.parseColor("#E69000");
        }
        mBgPaint.setColor(fill);
        canvas.drawCircle(rect.centerX(),rect.centerY(),mCircleRadius,mBgPaint);
    }

    private void drawSelectBg(Canvas canvas, RectF rect, LocalDate localDate, boolean isCurrentMonth, List<LocalDate> mSelectDateList) {

        mBgPaint.setColor(Color.parseColor("#ff7575"));
        // setColor also sets alpha, so the alpha must be set after it: 255 for the shown month and
        // 100 for the others.
        mBgPaint.setAlpha(isCurrentMonth ? 255 : 100);

        LocalDate previousLocalDate = localDate.minusDays(1);
        LocalDate nextLocalDate = localDate.plusDays(1);
        // Days that are not selected get no background. The branches below choose the shape from
        // whether the neighbor days are selected and in the same month. For selected days 10, 11
        // and 12 of one month, day 10 gets a start cap, day 11 a full band and day 12 an end cap,
        // while a lone selected day gets a full circle.
        if (mSelectDateList.contains(localDate)) {
            // Middle of a run: both neighbors are selected, so a band across the whole cell width
            // joins them.
            if (mSelectDateList.contains(previousLocalDate) && mSelectDateList.contains(nextLocalDate)
                    && CalendarUtil.isEqualsMonth(previousLocalDate, nextLocalDate)) {
                RectF bgRectF = new RectF(rect.left, rect.centerY() - mCircleRadius, rect.right, rect.centerY() + mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(bgRectF, mBgPaint);
            } else if (mSelectDateList.contains(previousLocalDate) && (!mSelectDateList.contains(nextLocalDate) || !CalendarUtil.isEqualsMonth(nextLocalDate, localDate))
                    && CalendarUtil.isEqualsMonth(previousLocalDate, localDate)) {
                // End of a run: a band from the left edge to the center plus the right half of a
                // circle (start -90°, sweep 180°).
                RectF bgRectF = new RectF(rect.left, rect.centerY() - mCircleRadius, rect.centerX(), rect.centerY() + mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(bgRectF, mBgPaint);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL);
                RectF rectF0 = new RectF(rect.centerX() - mCircleRadius, rect.centerY() - mCircleRadius, rect.centerX() + mCircleRadius, rect.centerY() + mCircleRadius);
                // The arc is drawn filled without anti-aliasing to meet the band cleanly, then
                // stroked with anti-aliasing to smooth its outer edge.
                canvas.drawArc(rectF0, -90, 180, false, mBgPaint);
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(rectF0, -90, 180, false, mBgPaint);
            } else if ((mSelectDateList.contains(previousLocalDate) && CalendarUtil.isEqualsMonth(previousLocalDate, localDate))
                    || !mSelectDateList.contains(nextLocalDate) || !CalendarUtil.isEqualsMonth(nextLocalDate, localDate)) {
                // A day with no same-month selected neighbor on either side gets a full circle.
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                canvas.drawCircle(rect.centerX(), rect.centerY(), mCircleRadius, mBgPaint);
            } else {
                // Start of a run: the next day continues it, so a band from the center to the
                // right edge plus the left half of a circle (start 90°, sweep 180°).
                RectF bgRectF = new RectF(rect.centerX(), rect.centerY() - mCircleRadius, rect.right, rect.centerY() + mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(bgRectF, mBgPaint);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL);
                RectF rectF0 = new RectF(rect.centerX() - mCircleRadius, rect.centerY() - mCircleRadius, rect.centerX() + mCircleRadius, rect.centerY() + mCircleRadius);
                canvas.drawArc(rectF0, 90, 180, false, mBgPaint);
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(rectF0, 90, 180, false, mBgPaint);
            }
        }
    }

    private void drawSolar(Canvas canvas, RectF rect, LocalDate localDate, boolean isSelectDate, boolean isPointDate, boolean isCurrentMonth) {
        mTextPaint.setTextSize(SkDensityUtil.dp2px(mContext, 16));
        // Marked user days use selectedTextColor first, selected days are white, and all other
        // days are black.
        mTextPaint.setColor(isPointDate ? selectedTextColor : (isSelectDate ? Color.WHITE : Color.BLACK));
        mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);
        // The day number's baseline is the cell's vertical center, so the lunar text can sit below
        // it.
        canvas.drawText(localDate.getDayOfMonth() + "", rect.centerX(), rect.centerY(), mTextPaint);
    }

    private void drawLunar(Canvas canvas, RectF rect, LocalDate localDate, boolean isSelectDate, boolean isPointDate, boolean isCurrentMonth) {
        mTextPaint.setTextSize(SkDensityUtil.dp2px(mContext, 10));
        CalendarDate calendarDate = CalendarUtil.getCalendarDate(localDate);
        // The same color rules as the day number, but plain days are gray instead of black.
        mTextPaint.setColor(isPointDate ? selectedTextColor : (isSelectDate ? Color.WHITE : Color.GRAY));
        mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);
        // Drawn 12 dp below the center, under the 16 dp day number.
        canvas.drawText(calendarDate.lunar.lunarOnDrawStr, rect.centerX(), rect.centerY() + SkDensityUtil.dp2px(mContext, 12), mTextPaint);
    }

}
