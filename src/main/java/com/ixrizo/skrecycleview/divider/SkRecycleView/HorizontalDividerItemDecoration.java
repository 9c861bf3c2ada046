/*
 * Draws each divider as a bar of size px along its row's bottom edge and reserves that height as
 * the row's bottom offset.
 */
package com.ixrizo.skrecycleview.divider.SkRecycleView;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Horizontal bar under each row except the last.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    /**
     * Protected and given a last-row flag so a subclass can also put the bar under the final row;
     * this Builder passes false.
     */
    protected HorizontalDividerItemDecoration(Builder builder, boolean showLastDivider) {
        super(builder, showLastDivider);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect getDividerBound(View child) {
        // Adding translationY keeps the bar under the row while it animates; e.g. a row spanning 0
        // to 300 across, bottom 100, size 2 and margin 8 gives the rect 8,100 to 292,102.
        int top = child.getBottom() + (int) child.getTranslationY();
        return new Rect(child.getLeft() + margin, top, child.getRight() - margin, top + size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this, false);
        }
    }
}
