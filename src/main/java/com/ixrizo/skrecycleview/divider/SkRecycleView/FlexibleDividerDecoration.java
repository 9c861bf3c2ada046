package com.ixrizo.skrecycleview.divider.SkRecycleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawn as a solid bar of `size` px beside each row that gets one. Rows before
 * startSkipCount get none, nor do rows the callback turns down; the subclasses place the bar.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    protected final int size;
    protected final int margin;
    private final int startSkipCount;
    private final DecorationCallback showCallback;
    private final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder, boolean showLastDivider) {
        paint.setColor(builder.color);
        this.size = builder.size;
        this.margin = builder.margin;
        this.startSkipCount = builder.startSkipCount;
        this.showCallback = builder.showCallback;
        this.showLastDivider = showLastDivider;
    }

    /** Reserves the room for the bar in outRect. */
    protected abstract void setItemOffsets(Rect outRect);

    /** Where the bar for this child goes. */
    protected abstract Rect getDividerBound(View child);

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && position >= startSkipCount
                && (showLastDivider || position < count - 1)
                && (showCallback == null || showCallback.getGroupIsShow(position));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            setItemOffsets(outRect);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                c.drawRect(getDividerBound(child), paint);
            }
        }
    }

    /** Says whether the row at a position gets a divider. */
    public interface DecorationCallback {
        boolean getGroupIsShow(int position);
    }

    /** Settings shared by the divider builders; every setter returns the builder. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        protected final Context context;
        private int size = 2;
        private int color;
        private int margin;
        private int startSkipCount;
        private DecorationCallback showCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /** Thickness in px. */
        public B size(int size) {
            this.size = size;
            return (B) this;
        }

        public B color(int color) {
            this.color = color;
            return (B) this;
        }

        public B colorResId(int colorResId) {
            return color(ContextCompat.getColor(context, colorResId));
        }

        /** Space in px left free at both ends of the bar. */
        public B margin(int margin) {
            this.margin = margin;
            return (B) this;
        }

        /** Number of leading rows that get no divider. */
        public B startSkipCount(int startSkipCount) {
            this.startSkipCount = startSkipCount;
            return (B) this;
        }

        public B setShowPositionCallback(DecorationCallback showCallback) {
            this.showCallback = showCallback;
            return (B) this;
        }
    }
}
