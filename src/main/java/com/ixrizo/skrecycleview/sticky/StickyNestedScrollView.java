package com.ixrizo.skrecycleview.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose views tagged "sticky" (android:tag) in its content stay pinned to the top
 * edge once they are scrolled up to it.
 */
public class StickyNestedScrollView extends NestedScrollView {
    private static final String STICKY_TAG = "sticky";

    public StickyNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public StickyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if (STICKY_TAG.equals(child.getTag())) {
                    // Moves the view down by as much as it has been scrolled past the top, and
                    // raises it so that it is drawn over the views scrolling under it.
                    float offset = Math.max(0, t - child.getTop());
                    child.setTranslationY(offset);
                    child.setTranslationZ(offset > 0 ? 1 : 0);
                }
            }
        }
    }
}
