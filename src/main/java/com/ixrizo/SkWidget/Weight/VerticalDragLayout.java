/*
 * A FrameLayout whose single content child can be dragged down and released, springing back to the
 * top or dropping to its full height. ViewDragHelper reads the touch events, and the callback
 * keeps the child between 0 and its own height. Each position change stores the top in mCurrentTop
 * and requests a layout, so onLayout places the child at that offset. computeScroll steps the
 * settle animation. When the drag goes idle, isClosed records whether the child sits at its full
 * height, and an optional listener is told of the start, the stop and the closed state.
 */
package com.ixrizo.SkWidget.Weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class VerticalDragLayout extends FrameLayout {
    private View mContentView;

    /**
     * Top offset of the content, where 0 means fully shown; written by onViewPositionChanged and
     * read by onLayout.
     */
    private int mCurrentTop = 0;
    private boolean isClosed = false;
    /**
     * Largest visible fraction that still settles to the bottom; with height 400, a release at top
     * 120 leaves 0.7 visible and closes, while a release at top 80 leaves 0.8 and reopens.
     */
    private static final float TRIGGER_THRESHOLD_VALUE = 0.75f;

    private ViewDragHelper mViewDragHelper;

    public VerticalDragLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public VerticalDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The one helper used by both touch handlers and computeScroll; 0.5f is its touch
        // sensitivity.
        mViewDragHelper = ViewDragHelper.create(this, 0.5f, new ViewDragHelperCallBack());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper moves the child without a layout pass, so layouts triggered by a drag would
        // otherwise put it back at its default position; mCurrentTop keeps the dragged offset.
        // onFinishInflate sets mContentView when the view is inflated; built in code, the first
        // child added is the content.
        if (mContentView == null) {
            mContentView = getChildAt(0);
        }
        // The cast needs margin layout params, which FrameLayout children receive; the left edge
        // is the margin alone because only vertical drags change the position.
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
        mContentView.layout(lp.leftMargin,
                mCurrentTop + lp.topMargin,
                mContentView.getMeasuredWidth() + lp.leftMargin,
                mCurrentTop + mContentView.getMeasuredHeight() + lp.topMargin);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated layouts must declare exactly one child, or inflation fails here.
        if (getChildCount() != 1)
            throw new RuntimeException("子View必须只有1个，就是内容View");
        mContentView = getChildAt(0);
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling child one step and returns true while it is still moving;
        // invalidating again schedules the next step until it stops.
        if (mViewDragHelper.continueSettling(true))
            ViewCompat.postInvalidateOnAnimation(this);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // Claiming every event keeps the rest of the gesture, including the up event that triggers
        // onViewReleased, flowing to the helper.
        return true;
    }

    public boolean isClosed() {
        return isClosed;
    }

    private class ViewDragHelperCallBack extends ViewDragHelper.Callback {
        private int mCapturedLeft, mCapturedTop;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mContentView;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            // The position at the start of this drag, which onViewReleased uses to measure how far
            // the child moved.
            mCapturedLeft = capturedChild.getLeft();
            mCapturedTop = capturedChild.getTop();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // With height 600, a proposed top of 700 becomes 600 and -20 becomes 0.
            if (top < 0)
                return 0;
            return Math.min(top, mContentView.getHeight());
        }

        @Override
        public void onViewReleased(@NonNull final View releasedChild, float xvel, float yvel) {
            final int finalLeft = releasedChild.getLeft();
            final int left = releasedChild.getLeft();
            final int top = releasedChild.getTop();
            final int height = releasedChild.getHeight();

            // With height 600, moves under 200 pixels count as short.
            final int threshold = height / 3;
            final int deltaX = left - mCapturedLeft;
            final int deltaY = top - mCapturedTop;

            final Runnable scrollToTop = new Runnable() {
                @Override
                public void run() {
                    // This only starts the animation; computeScroll moves the child frame by
                    // frame.
                    mViewDragHelper.settleCapturedViewAt(finalLeft, 0);
                }
            };
            final Runnable scrollToBottom = new Runnable() {
                @Override
                public void run() {
                    final int height = releasedChild.getHeight();
                    mViewDragHelper.settleCapturedViewAt(finalLeft, height);
                }
            };

            // Settles to the bottom once the visible part drops to the threshold, otherwise back to the top
            final Runnable settleNearest = new Runnable() {
                @Override
                public void run() {
                    float scrollPercent = 1 - releasedChild.getTop() * 1.0f / releasedChild.getHeight();
                    if (scrollPercent <= TRIGGER_THRESHOLD_VALUE) {
                        scrollToBottom.run();
                    } else {
                        scrollToTop.run();
                    }
                }
            };

            // When the vertical move does not exceed the horizontal one, as in a tap with no
            // movement, no settle starts and the child stays where it was released.
            if (Math.abs(deltaY) > Math.abs(deltaX)) {
                // A short but fast fling follows its direction
                if (Math.abs(deltaY) < threshold && Math.abs(yvel) > Math.abs(mViewDragHelper.getMinVelocity())) {
                    // A fling goes to the bottom only when both the move and the velocity point
                    // down; an upward fling, or a downward move with upward velocity, goes back to
                    // the top.
                    if (deltaY > 0 && yvel > 0) {
                        scrollToBottom.run();
                    } else {
                        scrollToTop.run();
                    }
                } else {
                    settleNearest.run();
                }
            }
            // Invalidating triggers the computeScroll calls that drive the settle started above.
            VerticalDragLayout.this.invalidate();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mCurrentTop = top;
            // Requesting a layout makes onLayout reuse the new offset instead of snapping the
            // child back.
            requestLayout();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            if (mContentView == null)
                return 0;
            // A non-zero range lets the helper treat vertical motion over the content as a drag.
            if (mContentView == child)
                return mContentView.getHeight();
            return 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            if (state == ViewDragHelper.STATE_DRAGGING) {
                if (mOnDragStateChangeListener != null)
                    mOnDragStateChangeListener.onStartDrag();
            } else if (state == ViewDragHelper.STATE_IDLE) {
                if (mOnDragStateChangeListener != null)
                    mOnDragStateChangeListener.onStopDrag();
                // The content counts as closed only when its top equals its full height exactly,
                // as after scrollToBottom finishes.
                isClosed = mContentView.getTop() == mContentView.getHeight();
                if (isClosed) {
                    if (mOnDragStateChangeListener != null)
                        mOnDragStateChangeListener.onDragToBottom();
                }
            }
        }
    }

    public interface OnDragStateChangeListener {
        void onStartDrag();

        void onStopDrag();

        void onDragToBottom();
    }

    private OnDragStateChangeListener mOnDragStateChangeListener;

    /**
     * Holds one listener, replacing any earlier one; null disables the callbacks.
     */
    public void setOnDragStateChangeListener(OnDragStateChangeListener onDragStateChangeListener) {
        mOnDragStateChangeListener = onDragStateChangeListener;
    }

}
