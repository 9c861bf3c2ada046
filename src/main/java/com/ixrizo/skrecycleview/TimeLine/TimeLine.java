package com.ixrizo.skrecycleview.TimeLine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.skrecycleview.ScreenUtils;
import com.ixrizo.skrecycleview.TimeLine.Data.ITimeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Timeline beside a vertical list. Rows are pushed right to make a left column with a vertical
 * line down its middle, and each row gets a title band above it with a dot on the line. The items
 * given through replace/addItems line up with the adapter positions; subclasses draw the titles
 * and dots.
 */
public abstract class TimeLine extends RecyclerView.ItemDecoration {
    protected Context mContext;
    protected Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mLinePaint = new Paint();
    protected List<ITimeItem> timeItems = new ArrayList<>();
    protected final Config config;

    public TimeLine(Config config) {
        this.config = config;
        this.mContext = config.context;
        mTextPaint.setColor(config.titleColor);
        mTextPaint.setTextSize(config.titleSize);
        mDotPaint.setColor(config.dotColor);
        mLinePaint.setColor(config.lineColor);
    }

    public void replace(List<? extends ITimeItem> items) {
        timeItems.clear();
        addItems(items);
    }

    public void addItems(List<? extends ITimeItem> items) {
        if (items != null) {
            timeItems.addAll(items);
        }
    }

    /** Draws the title of an item inside the band (left, top, right, bottom) above its row. */
    protected abstract void onDrawTitleItem(Canvas c, int left, int top, int right, int bottom, int position);

    /** Draws the dot of an item centred on (cx, cy). */
    protected abstract void onDrawDotItem(Canvas c, int cx, int cy, int radius, int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(config.leftWidth, config.titleMargin + config.titleHeight, 0, config.lineMargin);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int lineX = parent.getPaddingLeft() + config.leftWidth / 2;
        // The whole line goes first so that no row's line covers another row's dot.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(lineX - config.lineWidth / 2f, child.getTop() - config.titleHeight - config.titleMargin,
                    lineX + config.lineWidth / 2f, child.getBottom() + config.lineMargin, mLinePaint);
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= timeItems.size()) {
                continue;
            }
            int bandTop = child.getTop() - config.titleHeight;
            if (!config.sameTitleHide || position == 0 || !TextUtils.equals(
                    timeItems.get(position).getTimeLineTitle(), timeItems.get(position - 1).getTimeLineTitle())) {
                onDrawTitleItem(c, child.getLeft(), bandTop, parent.getWidth() - parent.getPaddingRight(), child.getTop(), position);
            }
            onDrawDotItem(c, lineX, bandTop + config.titleHeight / 2, config.dotRadius, position);
        }
    }

    /** The settings a Builder collects, in px. */
    public static class Config {
        final Context context;
        int titleMargin;
        int titleHeight;
        int titleColor;
        float titleSize;
        int lineMargin;
        int leftWidth;
        int lineColor;
        int lineWidth;
        int dotColor;
        int dotRadius = ScreenUtils.dip2px(4);
        boolean sameTitleHide;

        Config(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        private final Config config;

        public Builder(Context context) {
            config = new Config(context);
        }

        /** Title band: gap above it and its height, both in dp. */
        public Builder setTitleStyle(int marginDp, int heightDp) {
            config.titleMargin = ScreenUtils.dip2px(marginDp);
            config.titleHeight = ScreenUtils.dip2px(heightDp);
            return this;
        }

        /** Title text colour and size in sp. */
        public Builder setTitle(int color, int sizeSp) {
            config.titleColor = color;
            config.titleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                    config.context.getResources().getDisplayMetrics());
            return this;
        }

        /** Gap below each row, width of the left column, line colour and line width; sizes in dp. */
        public Builder setLine(int marginDp, int leftWidthDp, int color, int widthDp) {
            config.lineMargin = ScreenUtils.dip2px(marginDp);
            config.leftWidth = ScreenUtils.dip2px(leftWidthDp);
            config.lineColor = color;
            config.lineWidth = ScreenUtils.dip2px(widthDp);
            return this;
        }

        /** Dot colour as ARGB; a colour with zero alpha leaves only what a subclass draws. */
        public Builder setDot(int color) {
            config.dotColor = color;
            return this;
        }

        /** Leaves out a title equal to the one of the row above. */
        public Builder setSameTitleHide() {
            config.sameTitleHide = true;
            return this;
        }

        /** Creates the given TimeLine subclass through its (Config) constructor. */
        public TimeLine build(Class<? extends TimeLine> type) {
            try {
                return type.getConstructor(Config.class).newInstance(config);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.getName(), e);
            }
        }
    }
}
