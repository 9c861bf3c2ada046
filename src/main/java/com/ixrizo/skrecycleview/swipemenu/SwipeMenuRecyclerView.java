package com.ixrizo.skrecycleview.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrizo.skrecycleview.XRecyclerView;

/**
 * List whose rows open a menu by a sideways swipe. A row is a container whose first child is the
 * menu, lying under the content, its last child, which slides aside to show it: swiping left opens
 * a menu at the row's right edge (direction 1), swiping right one at its left edge (any other
 * direction). A row opens when swiped past half the menu's width.
 */
public class SwipeMenuRecyclerView extends XRecyclerView {
    public static final int LEFT_DIRECTION = 1;

    private final int touchSlop;
    private int direction = LEFT_DIRECTION;
    private float downX;
    private float downY;
    private View swipedContent;
    private boolean swiping;
    private int menuWidth;

    public SwipeMenuRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            swiping = false;
            swipedContent = null;
            View row = findChildViewUnder(e.getX(), e.getY());
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                ViewGroup group = (ViewGroup) row;
                swipedContent = group.getChildAt(group.getChildCount() - 1);
                menuWidth = group.getChildAt(0).getWidth();
            }
        }
        return startsSwipe(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!swiping && !startsSwipe(e)) {
            return super.onTouchEvent(e);
        }
        float open = direction == LEFT_DIRECTION ? -menuWidth : menuWidth;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            swipedContent.setTranslationX(Math.max(Math.min(dx, Math.max(open, 0)), Math.min(open, 0)));
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            boolean opened = Math.abs(swipedContent.getTranslationX()) > menuWidth / 2f;
            swipedContent.animate().translationX(opened ? open : 0).start();
            swiping = false;
        }
        return true;
    }

    /** True once a move over a row with a menu turns out to be sideways. */
    private boolean startsSwipe(MotionEvent e) {
        if (!swiping && swipedContent != null && e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > touchSlop
                && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
            swiping = true;
            // Measured from here on, the content keeps its place instead of jumping by the slop.
            downX = e.getX() - swipedContent.getTranslationX();
        }
        return swiping;
    }
}
