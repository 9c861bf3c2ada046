/*
 * Draws a meal timeline over the shared single-line timeline decoration. The constructor tunes
 * paints inherited from the base class, which then calls onDrawTitleItem for each item's title row
 * and onDrawDotItem for each node. Each node is drawn in three layers: the base dot with a solid
 * blur halo, an icon chosen by item type and sized from the field r, and that type's meal name
 * written over the icon in white, two characters per line.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.ScreenUtils;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeItem;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeResource2;
import com.ixrizo.skrecycleview.TimeLine.SingleTimeLineDecoration;
import com.ixrizo.skrecycleview.TimeLine.TimeLine;

import java.util.ArrayList;
import java.util.List;

public class SocialMediaSTL3 extends SingleTimeLineDecoration {
    /**
     * Indexed by item type minus one, so type 1 maps to the first entry; types 6 and 7 have icons
     * but no name here.
     */
    private static final String [] WEEK = new String[]{"早餐", "早间加餐", "午餐","午间加餐","晚餐"};
    /**
     * Icon half-size in pixels. It is hidden by the r parameter inside onDrawTitleItem, and
     * onDrawDotItem reads it as this.r, sizing the icon from it rather than from dotRadius.
     */
    private int r = ScreenUtils.dip2px(24);
    private Paint weekTextPaint;
    private int space ;
    public SocialMediaSTL3(TimeLine.Config config) {
        super(config);
        weekTextPaint = new Paint();
        weekTextPaint.setTextSize(ScreenUtils.sp2px(mContext,14));
        weekTextPaint.setColor(Color.parseColor("#ffffff"));
        space = ScreenUtils.dip2px(2);
        // SOLID blur keeps the dot itself opaque and adds a 6px glow outside its edge.
        mDotPaint.setMaskFilter(new BlurMaskFilter(6, BlurMaskFilter.Blur.SOLID));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onDrawTitleItem(Canvas c, int l, int t, int r, int b, int posotion) {
        ITimeItem timeItem = timeItems.get(posotion);
        int baseLine = (b + t) / 2;
        //画时间
        String title = timeItem.getTimeLineTitle();
        // A null or empty title leaves the row blank.
        if(TextUtils.isEmpty(title)){
            return;
        }
        Rect textBounds = new Rect();
         mTextPaint.getTextBounds(title, 0,title.length(),textBounds);
        // Adding half the text height to the row's vertical midpoint roughly centres the glyphs:
        // t=100 and b=160 give a midpoint of 130, and a text height of 30 moves the baseline to
        // 145.
        c.drawText(title, l, baseLine + textBounds.height() / 2, mTextPaint);
    }

    @Override
    protected void onDrawDotItem(Canvas c, int cx, int cy, int dotRadius, int position) {
        super.onDrawDotItem(c, cx, cy, dotRadius, position);
        // The cast requires every item in timeItems to implement ITimeResource2; any other item
        // throws ClassCastException here.
        ITimeResource2 iTimeItem = (ITimeResource2) (timeItems.get(position));
        Drawable drawable;
        // Types 1 to 7 pick their own icon; zero, negative and larger types fall back to the first
        // icon.
        switch (iTimeItem.getType()){
            case 1:{
                drawable = mContext.getDrawable(R.drawable.gray_dot1);
            }break;
            case 2:{
                drawable = mContext.getDrawable(R.drawable.gray_dot2);
            }break;
            case 3:{
                drawable = mContext.getDrawable(R.drawable.gray_dot3);
            }break;
            case 4:{
                drawable = mContext.getDrawable(R.drawable.gray_dot4);
            }break;
            case 5:{
                drawable = mContext.getDrawable(R.drawable.gray_dot5);
            }break;
            case 6:{
                drawable = mContext.getDrawable(R.drawable.gray_dot6);
            }break;
            case 7:{
                drawable = mContext.getDrawable(R.drawable.gray_dot7);
            }break;
            default:{
                drawable = mContext.getDrawable(R.drawable.gray_dot1);
            }break;
        }
        // The field r applies here, giving a 2r square centred on (cx, cy). For example, 24dp at
        // density 3 gives a 144px square.
        drawable.setBounds(cx - r, cy - r, cx + r, cy + r);
        drawable.draw(c);

        //画餐次名称，每两个字一行
        String week = iTimeItem.getType() > WEEK.length ? "" : WEEK[iTimeItem.getType() <= 0 ? 0: iTimeItem.getType()-1];
        List<String> weekStringList = new ArrayList<>();
        // Splits the name into two-character chunks: 早间加餐 gives two lines, 午餐 gives one, and an
        // odd length leaves a one-character final chunk.
        for (int i = 0; i < week.length(); i = i+2) {
            if(i+1 < week.length()){
                weekStringList.add(week.substring(i, i + 2));
            }else{
                weekStringList.add(week.substring(i));
            }
        }
        // A single chunk is drawn slightly below the icon centre. Several chunks start above it
        // and step down r/1.5 each. With r = 72px this gives one line at cy+18, or two lines at
        // cy-12 and cy+36.
        if(weekStringList.size() <= 1){
            for (int i = 0; i < weekStringList.size(); i++) {
                // The text starts half an icon size plus space left of the centre; with r at 72px
                // and space at 6px that is cx-42.
                c.drawText(weekStringList.get(i), cx - this.r / 2 - space, cy + this.r / 4, weekTextPaint);
            }
        }else{
            int baseLine = cy - this.r / 6;
            int x = cx - this.r / 2 - space;
            for (int i = 0; i < weekStringList.size(); i++) {
                c.drawText(weekStringList.get(i),x, baseLine, weekTextPaint);
                baseLine = (int) (baseLine + (float)this.r/1.5);
            }
        }
    }

}
