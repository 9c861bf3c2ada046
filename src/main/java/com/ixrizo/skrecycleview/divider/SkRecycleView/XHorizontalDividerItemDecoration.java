package com.ixrizo.skrecycleview.divider.SkRecycleView;

import android.content.Context;

/**
 * Horizontal bar under every row, the last one included, so the list also ends with the gap.
 */
public class XHorizontalDividerItemDecoration extends HorizontalDividerItemDecoration {

    private XHorizontalDividerItemDecoration(Builder builder) {
        super(builder, true);
    }

    public static class Builder extends HorizontalDividerItemDecoration.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public XHorizontalDividerItemDecoration build() {
            return new XHorizontalDividerItemDecoration(this);
        }
    }
}
