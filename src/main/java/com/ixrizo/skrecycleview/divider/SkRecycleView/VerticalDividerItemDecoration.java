/*
 * Draws each divider as a bar of size px along its row's right edge and reserves that width as the
 * row's right offset.
 */
package com.ixrizo.skrecycleview.divider.SkRecycleView;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Vertical bar to the right of each row except the last, for horizontal lists.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    /**
     * Always passes false, so no bar follows the last row.
     */
    private VerticalDividerItemDecoration(Builder builder) {
        super(builder, false);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected Rect getDividerBound(View child) {
        // Adding translationX keeps the bar beside the row while it animates; top and bottom are
        // inset by margin, e.g. a row from 0 to 200 high with margin 10 gets a bar from 10 to 190.
        int left = child.getRight() + (int) child.getTranslationX();
        return new Rect(left, child.getTop() + margin, left + size, child.getBottom() - margin);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
