/*
 * Paints calendar day cells: each onDraw callback first paints a background behind the day, then
 * the day-of-month number centred in the cell. Selected days get a red fill whose shape depends on
 * whether the days before and after are also selected and in the same month, so consecutive
 * selections join into one band with rounded ends. User dates get a full circle coloured by their
 * type. Both Paint objects are shared fields whose colour, alpha, style and anti-aliasing are
 * rewritten by each draw, so every drawing step sets what it needs before it draws.
 */
package com.ixrizo.SkCalendar.Calendar.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;

import com.ixrizo.SkCalendar.Calendar.entity.CalendarDate;
import com.ixrizo.SkCalendar.Calendar.entity.UserLocalDate;
import com.ixrizo.SkCalendar.Calendar.utils.CalendarUtil;
import com.ixrizo.SkTool.SkDensityUtil;

import java.util.List;

import org.joda.time.LocalDate;

public class LigaturePainter2 implements CalendarPainter {
     protected Paint mTextPaint;
     protected Paint mBgPaint;
     /**
      * Radius in pixels, also half the height of the band that joins selected days; starts at
      * 20dp, converted in the constructor.
      */
     private float mCircleRadius;
     private int userDateTextColor = Color.WHITE;

    /**
     * Text sizes are kept in dp and converted to pixels on every draw.
     */
    private int solarTextSizeDp=20;
    private int lunarTextSizeDp=10;
    private Context mContext;
    //两种颜色交叉着画的背景
    private int type1CircleColor,otherCircleColor;

    public void setmCircleRadius(float mCircleRadius) {
        // Takes a value in dp and stores pixels, so it needs the context saved by the constructor.
        this.mCircleRadius =SkDensityUtil.dp2px(mContext,mCircleRadius);
    }

    public void setDrawSolar(int solarTextSizeDp) {
        this.solarTextSizeDp = solarTextSizeDp;
    }

    public void setDrawLunar(int lunarTextSizeDp) {
        this.lunarTextSizeDp = lunarTextSizeDp;
    }

    public LigaturePainter2(Context context, int type1CircleColor, int otherCircleColor){
        mContext=context;

        mTextPaint =getPaint();
        mBgPaint = getPaint();
        this.type1CircleColor=type1CircleColor;
        this.otherCircleColor=otherCircleColor;
        mCircleRadius=SkDensityUtil.dp2px(context,20);
    }
    /**
     * @param userDateTextColor 自定义日期的字体颜色
     * @param type1CircleColor 自定义日期背景圆颜色（类型为1）
     * @param otherCircleColor 自定义日期背景圆颜色（其他类型）
     */
    public LigaturePainter2(Context context, int userDateTextColor,int type1CircleColor,int otherCircleColor) {
        // Delegates first so the paints and radius exist, then replaces the default white text
        // colour.
        this(context,type1CircleColor,otherCircleColor);
        this.userDateTextColor=userDateTextColor;
    }
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    public void onDrawUserDate(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList, List<UserLocalDate> userLocalDates) {
        drawUserSelectBg(canvas,rect,date,userLocalDates,selectDateList);
        // Passing isUserSelect as true makes the day number use userDateTextColor, whether or not
        // the day is selected.
        drawSolar(canvas,rect,date,selectDateList.contains(date),true,true);

    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList) {
        // Today is painted exactly like any other day of the shown month.
        drawSelectBg(canvas,rect,date,true,selectDateList);
        drawSolar(canvas,rect,date,selectDateList.contains(date),false,true);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList) {
        drawSelectBg(canvas,rect,date,true,selectDateList);
        drawSolar(canvas,rect,date,selectDateList.contains(date),false,true);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectDateList) {
        // Passing false lowers both the selection background and the number to alpha 100 of 255
        // for days outside the shown month.
        drawSelectBg(canvas,rect,date,false,selectDateList);
        drawSolar(canvas,rect,date,selectDateList.contains(date),false,false);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rect, LocalDate date) {
    }
    //选中多日时，圆角矩形的样式
    private void drawSelectBgRound(Canvas canvas,RectF rect,int gravity,LocalDate date, boolean isCurrentMonth,List<LocalDate> selectDateList){
        RectF rectF=null;
        switch (gravity){
            case Gravity.CENTER_HORIZONTAL:
                // Middle of a run: a bar across the full cell width, 2 * mCircleRadius tall, so it
                // meets the bars drawn in both neighbouring cells.
                rectF=new RectF(rect.left,rect.centerY()-mCircleRadius,rect.right,rect.centerY()+mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                canvas.drawRect(rectF,mBgPaint);
                break;
            case Gravity.LEFT:
                // Last day of a run: a bar from the left edge to the centre, closed by the right
                // half of a circle, sweeping 180° clockwise from -90° (top) through 0° (right).
                rectF=new RectF(rect.left,rect.centerY()-mCircleRadius,rect.centerX(),rect.centerY()+mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(rectF,mBgPaint);

                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL);
                rectF=new RectF(rect.centerX()-mCircleRadius,rect.centerY()-mCircleRadius,rect.centerX()+mCircleRadius,rect.centerY()+mCircleRadius);
                canvas.drawArc(rectF, -90f, 180f, false, mBgPaint);
                mBgPaint.setAntiAlias(true);
                // The half circle is first filled without anti-aliasing, then stroked with
                // anti-aliasing over the same arc to smooth its curved edge; this leaves the paint
                // in STROKE style, which later draws must reset.
                mBgPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(rectF, -90f, 180f, false, mBgPaint);
                break;
            default:
                // First day of a run (RIGHT as called, or any gravity not handled above): a bar
                // from the centre to the right edge, closed by the left half circle sweeping from
                // 90° (bottom) through 180° (left).
                rectF=new RectF(rect.centerX(),rect.centerY()-mCircleRadius,rect.right,rect.centerY()+mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(rectF,mBgPaint);

                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL);
                rectF=new RectF(rect.centerX()-mCircleRadius,rect.centerY()-mCircleRadius,rect.centerX()+mCircleRadius,rect.centerY()+mCircleRadius);
                canvas.drawArc(rectF, 90f, 180f, false, mBgPaint);
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(rectF, 90f, 180f, false, mBgPaint);
                break;

        }


    }
    //自定义日期的背景
    private void drawUserSelectBg(Canvas canvas, RectF rect, LocalDate date, List<UserLocalDate> userLocalDates,List<LocalDate> selectDateList) {
        // Always draws a single full circle, never a band joined to neighbouring days.
        boolean isSelected=false;
        //判定是否为选中日期
        for (LocalDate day : selectDateList) {
            if (day.isEqual(date)) {
                isSelected = true;
                break;
            }
        }
        //画圆背景
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int color=type1CircleColor;
        // The first matching entry wins. Type 1 uses type1CircleColor, any other type uses
        // otherCircleColor. With no match the colour stays type1CircleColor.
        for(UserLocalDate currentDate: userLocalDates){
            if(currentDate.getLocalDate().isEqual(date)){
                color=currentDate.getType()==1? type1CircleColor:otherCircleColor;
                break;
            }
        }
        // A selected user date takes the selection red instead of its type colour.
        if(isSelected){
                color=Color.parseColor("#ff7575");
        }
        // setColor also sets alpha from the colour value, so the lowered alpha that drawSelectBg
        // may leave on this paint does not carry over.
        mBgPaint.setColor(color);
        canvas.drawCircle(rect.centerX(), rect.centerY(), mCircleRadius, mBgPaint);
    }
    //画选中日期的背景
    private void drawSelectBg(Canvas canvas, RectF rect, LocalDate date,boolean isCurrentMonth, List<LocalDate> selectDateList) {

        mBgPaint.setColor(Color.parseColor("#ff7575"));
        // Must come after setColor, which would otherwise reset the alpha from the colour.
        mBgPaint.setAlpha( isCurrentMonth? 255:100);
        //获得前后一天的日期
        LocalDate lastDate=date.minusDays(1);
        LocalDate nextDate=date.plusDays(1);

        //判定是否为选中日期
        if(selectDateList.contains(date)){
            boolean isSelectLast=false,isSelectNext=false;
            isSelectLast=selectDateList.contains(lastDate);
            isSelectNext=selectDateList.contains(nextDate);
            //前后都有选中
            //前后都在同一个月，切都是选中
            if(isSelectLast&&isSelectNext&&CalendarUtil.isEqualsMonth(lastDate,nextDate)){
                drawSelectBgRound(canvas,rect,Gravity.CENTER_HORIZONTAL,date,isCurrentMonth,selectDateList);
            }
            else if(isSelectLast&&(!isSelectNext||!CalendarUtil.isEqualsMonth(nextDate,date))&&CalendarUtil.isEqualsMonth(lastDate,date))//前一天选中，第后一天未选中或与当前时间的月份不同并且前一天是当前时间的月份,画左边
                drawSelectBgRound(canvas,rect,Gravity.LEFT,date,isCurrentMonth,selectDateList);
            else if((isSelectLast&&CalendarUtil.isEqualsMonth(lastDate,date))||!isSelectNext||!CalendarUtil.isEqualsMonth(nextDate,date)){//前一天选中并且为当前月份或后一天未选中或与当前的月份不一样。画圆形
                    // A lone selected day, or one whose next day is unselected or reported in
                    // another month, gets a full circle.
                    mBgPaint.setAntiAlias(true);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(rect.centerX(), rect.centerY(), mCircleRadius, mBgPaint);
            }else //第后一天选中并在当前月份，画右边
                drawSelectBgRound(canvas,rect,Gravity.RIGHT,date,isCurrentMonth,selectDateList);

        }
    }
    private void drawSolar(Canvas canvas, RectF rect, LocalDate date, boolean isSelected,boolean isUserSelect,boolean isCurrentMonth) {
        mTextPaint.setTextSize(SkDensityUtil.dp2px(mContext, solarTextSizeDp));
        // Colour choice in order: userDateTextColor for user dates, else white on a selected (red)
        // day, else black.
        mTextPaint.setColor(isUserSelect?userDateTextColor:(isSelected)? Color.WHITE : Color.BLACK);
        mTextPaint.setAlpha(isCurrentMonth? 255:100);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits 4dp below the cell centre so the digits, centred horizontally at
        // centerX, appear roughly centred vertically too.
        float baseLine = rect.centerY() + SkDensityUtil.dp2px(mContext,4);
        canvas.drawText(date.getDayOfMonth() + "", rect.centerX(), baseLine, mTextPaint);
    }

    private void drawLunar(Canvas canvas, RectF rect, LocalDate date, boolean isSelected,boolean isUserSelect,boolean isCurrentMonth) {
        mTextPaint.setTextSize(SkDensityUtil.dp2px(mContext, lunarTextSizeDp));
        CalendarDate inDayOfMonth = CalendarUtil.getCalendarDate(date);
        mTextPaint.setColor(isUserSelect?userDateTextColor:isSelected ? Color.WHITE : Color.GRAY);
        mTextPaint.setAlpha(isCurrentMonth? 255:100);
        float baseLine = rect.centerY() + SkDensityUtil.dp2px(mContext, 12);
        canvas.drawText(inDayOfMonth.lunar.lunarOnDrawStr, rect.centerX(), baseLine, mTextPaint);
    }
}
