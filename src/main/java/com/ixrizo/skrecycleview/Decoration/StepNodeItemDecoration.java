package com.ixrizo.skrecycleview.Decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Step line beside a vertical list: rows are pushed right by a left column holding a vertical line
 * with a dot for each step. The first and last steps are the first and last rows unless
 * setShowIndex names others; the line runs from the first step's dot to the last one's. The
 * first and last dots can be highlighted, and rows between them get a dot only with
 * setShowMiddleDot(true). Sizes are in px.
 */
public class StepNodeItemDecoration extends RecyclerView.ItemDecoration {
    private final Builder config;
    private final Paint linePaint = new Paint();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StepNodeItemDecoration(Builder builder) {
        this.config = builder;
        linePaint.setColor(builder.lineColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(config.leftMargin + 2 * config.radius + config.rightMargin, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        int first = config.firstIndex >= 0 ? config.firstIndex : 0;
        int last = config.lastIndex >= 0 ? Math.min(config.lastIndex, count - 1) : count - 1;
        int cx = parent.getPaddingLeft() + config.leftMargin + config.radius;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < first || position > last) {
                continue;
            }
            int cy = (child.getTop() + child.getBottom()) / 2;
            // Each row draws its share of the line: from its dot (or top) to its dot (or bottom).
            c.drawRect(cx - config.lineWidth / 2f, position == first ? cy : child.getTop(),
                    cx + config.lineWidth / 2f, position == last ? cy : child.getBottom(), linePaint);
            boolean high = (position == first && config.showFirstHighDot) || (position == last && config.showLastHighDot);
            if (position == first || position == last || config.showMiddleDot) {
                dotPaint.setColor(high ? config.highDotColor : config.defaultDotColor);
                dotPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(cx, cy, config.radius, dotPaint);
                if (config.showRing) {
                    // An outline around the dot, `space` px away from it.
                    dotPaint.setStyle(Paint.Style.STROKE);
                    dotPaint.setStrokeWidth(config.lineWidth);
                    c.drawCircle(cx, cy, config.radius + config.space + config.lineWidth / 2f, dotPaint);
                }
            }
        }
    }

    /** Where the dot sits in its row. */
    public enum DotPosition {
        CENTER
    }

    public static class Builder {
        private int lineColor;
        private int lineWidth = 1;
        private int defaultDotColor;
        private int highDotColor;
        private int radius = 10;
        private int leftMargin;
        private int rightMargin;
        private int space;
        private boolean showFirstHighDot;
        private boolean showLastHighDot;
        private boolean showRing;
        private boolean showMiddleDot = true;
        private int firstIndex = -1;
        private int lastIndex = -1;
        private DotPosition dotPosition = DotPosition.CENTER;

        public Builder(Context context) {
        }

        public Builder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setLineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setDefaultDotColor(int defaultDotColor) {
            this.defaultDotColor = defaultDotColor;
            return this;
        }

        public Builder setHighDotColor(int highDotColor) {
            this.highDotColor = highDotColor;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /** Space left of the dots. */
        public Builder setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        /** Space between the dots and the rows. */
        public Builder setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        /** Gap between a dot and its ring. */
        public Builder setSpace(int space) {
            this.space = space;
            return this;
        }

        public Builder setDotPosition(DotPosition dotPosition) {
            this.dotPosition = dotPosition;
            return this;
        }

        public Builder isShowFirstHighDot(boolean showFirstHighDot) {
            this.showFirstHighDot = showFirstHighDot;
            return this;
        }

        public Builder isShowLastHighDot(boolean showLastHighDot) {
            this.showLastHighDot = showLastHighDot;
            return this;
        }

        public Builder setShowRing(boolean showRing) {
            this.showRing = showRing;
            return this;
        }

        public Builder setShowMiddleDot(boolean showMiddleDot) {
            this.showMiddleDot = showMiddleDot;
            return this;
        }

        /** Positions of the first and last steps; -1 keeps the first or last row. */
        public Builder setShowIndex(int firstIndex, int lastIndex) {
            this.firstIndex = firstIndex;
            this.lastIndex = lastIndex;
            return this;
        }

        public StepNodeItemDecoration build() {
            return new StepNodeItemDecoration(this);
        }
    }
}
