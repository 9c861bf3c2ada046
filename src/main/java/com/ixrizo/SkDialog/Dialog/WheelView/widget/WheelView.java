/*
 * Draws the items as text around the vertical centre and keeps a single scroll offset in px, where
 * item i is centred at centreY + i × itemHeight − offset. A drag changes the offset directly. A
 * fling or a tap hands it to the OverScroller, which computeScroll applies each frame. When the
 * scroller stops, settle either starts a snap to the nearest item or goes idle, and it reports a
 * new position only then. State changes and scroll steps also go to the listener.
 */
package com.ixrizo.SkDialog.Dialog.WheelView.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.ixrizo.SkDialog.Dialog.WheelView.annotation.ScrollState;
import com.ixrizo.SkDialog.Dialog.WheelView.contract.OnWheelChangedListener;
import com.ixrizo.SkDialog.Dialog.WheelView.contract.TextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical wheel of items: the item at the centre line is the selected one. It is dragged or
 * flung, then settles on the nearest item and reports it to the {@link OnWheelChangedListener}.
 * A tap on an item above or below the centre scrolls to it.
 */
public class WheelView extends View {

    /**
     * Sets the measured height and, plus one on each side, the rows drawn.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mTouchSlop, mMinFling, mMaxFling;
    /**
     * 2.5 times the text size: 16 sp at a scale of 2.0 is 32 px, giving 80 px rows.
     */
    private final int mItemHeight;
    private VelocityTracker mVelocityTracker;
    private List<?> mData = new ArrayList<>();
    private OnWheelChangedListener mListener;
    /** Scroll distance in px from item 0 sitting on the centre line. */
    private int mOffset;
    /**
     * Changed only by scrollToPosition and settle, so it keeps the old position while a drag or
     * fling is under way.
     */
    private int mCurrentPosition;
    private int mScrollState = ScrollState.IDLE;
    private float mDownY, mLastY;
    /**
     * Stays false until the finger passes the touch slop; on lift it tells a tap from a drag.
     */
    private boolean mMoved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = (int) (mPaint.getTextSize() * 2.5f);
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    /** Items shown in the layout editor. */
    protected List<?> generatePreviewData() {
        return Arrays.asList("1", "2", "3", "4", "5");
    }

    /** Replaces the items; the selection stays at its index, clamped into the new list. */
    public void setData(List<?> data) {
        // A null list becomes empty; any other list is kept by reference.
        mData = data == null ? new ArrayList<>() : data;
        mScroller.forceFinished(true);
        // On an empty list size − 1 is −1, so the clamp gives position 0.
        scrollToPosition(Math.max(0, Math.min(mCurrentPosition, mData.size() - 1)));
        // The width depends on the item texts, so the wheel is measured again.
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        // Out-of-range positions return null.
        return position >= 0 && position < mData.size() ? (T) mData.get(position) : null;
    }

    /** Selects the position at once, without telling the listener. */
    public void setDefaultPosition(int position) {
        mScroller.forceFinished(true);
        scrollToPosition(Math.max(0, Math.min(position, mData.size() - 1)));
    }

    /** Selects the item equal to value (or showing the same text), if there is one. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < mData.size(); i++) {
            Object item = mData.get(i);
            // The text comparison lets the Integer 5 match the String "5"; if nothing matches, the
            // selection stays where it was.
            if (item.equals(value) || formatItem(item).equals(formatItem(value))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public <T> T getCurrentItem() {
        return getItem(mCurrentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    /** Text of an item: its own text if it provides one, else toString. */
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    private void scrollToPosition(int position) {
        mCurrentPosition = Math.max(position, 0);
        // Places the offset exactly on the item, so a later settle finds nothing to snap.
        mOffset = mCurrentPosition * mItemHeight;
        invalidate();
    }

    private int maxOffset() {
        // 0 for an empty or single-item list, which stops any drag or fling.
        return Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // "0000" sets a minimum width; a longer item widens it, and one row height is added as
        // side margin.
        float textWidth = mPaint.measureText("0000");
        for (Object item : mData) {
            textWidth = Math.max(textWidth, mPaint.measureText(formatItem(item)));
        }
        int width = (int) textWidth + mItemHeight + getPaddingLeft() + getPaddingRight();
        // Five rows: 80 px rows give 400 px plus padding.
        int height = mItemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The selection band between two thin lines.
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        // One-px lines at the top and bottom edges of the centre row.
        canvas.drawRect(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f + 1, mPaint);
        canvas.drawRect(0, centerY + mItemHeight / 2f - 1, getWidth(), centerY + mItemHeight / 2f, mPaint);

        // 5 / 2 + 1 is 3, so rows centre ± 3 are drawn: one beyond each visible edge, so rows
        // sliding in are not cut off.
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        // Index of the row nearest the centre: offset 130 with 80 px rows gives 1.625, which
        // rounds to 2.
        int center = Math.round(mOffset / (float) mItemHeight);
        // Ascent is negative, so subtracting this average of descent and ascent centres the glyphs
        // on y.
        float textCenter = (mPaint.descent() + mPaint.ascent()) / 2f;
        for (int i = Math.max(0, center - half); i <= Math.min(mData.size() - 1, center + half); i++) {
            float y = centerY + i * mItemHeight - mOffset;
            // 0 at the centre and 1 at 3.5 rows away, so alpha falls from 255 to 76 (255 × 0.3,
            // truncated).
            float distance = Math.min(1f, Math.abs(y - centerY) / (mItemHeight * (half + 0.5f)));
            mPaint.setColor(i == center ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            mPaint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            canvas.drawText(formatItem(mData.get(i)), centerX, y - textCenter, mPaint);
        }
        mPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false so a disabled or empty wheel does not consume the gesture.
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops an enclosing scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops any fling or snap at its current offset.
                mScroller.forceFinished(true);
                if (mScrollState != ScrollState.IDLE) {
                    // The finger now holds the wheel; no settle runs until it lifts.
                    setScrollState(ScrollState.DRAGGING);
                }
                mDownY = mLastY = event.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves under the slop are ignored, so a small jitter still counts as a tap.
                if (!mMoved && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    break;
                }
                mMoved = true;
                setScrollState(ScrollState.DRAGGING);
                // Moving the finger up makes the offset grow, bringing later items to the centre;
                // the offset is clamped to 0..maxOffset.
                mOffset = Math.max(0, Math.min(maxOffset(), mOffset + (int) (mLastY - event.getY())));
                mLastY = event.getY();
                onScrolled();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (!mMoved) {
                    // A tap: scroll to the item under the finger.
                    int tapped = Math.round((mOffset + event.getY() - getHeight() / 2f) / mItemHeight);
                    smoothScrollTo(Math.max(0, Math.min(mData.size() - 1, tapped)));
                } else if (Math.abs(velocity) > mMinFling) {
                    setScrollState(ScrollState.SCROLLING);
                    // The velocity is negated because an upward fling (negative) must raise the
                    // offset; the fling may stop between rows, and computeScroll then settles it.
                    mScroller.fling(0, mOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    invalidate();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Called while drawing; each step calls onScrolled, which invalidates, so the next frame
        // runs this again until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            onScrolled();
        } else if (mScrollState != ScrollState.IDLE && mScrollState != ScrollState.DRAGGING) {
            settle();
        }
    }

    /** Scrolls to the nearest item, or ends the scroll when already on one. */
    private void settle() {
        int nearest = Math.max(0, Math.min(mData.size() - 1, Math.round(mOffset / (float) mItemHeight)));
        // Compared exactly; a snap ends precisely on the target, so the next settle goes idle
        // instead of snapping again.
        if (mOffset != nearest * mItemHeight) {
            smoothScrollTo(nearest);
            return;
        }
        setScrollState(ScrollState.IDLE);
        // Reports only a changed position; setDefaultPosition updates it silently, so it does not
        // trigger a report here.
        if (nearest != mCurrentPosition) {
            mCurrentPosition = nearest;
            if (mListener != null) {
                mListener.onWheelSelected(this, nearest);
            }
        }
    }

    private void smoothScrollTo(int position) {
        setScrollState(ScrollState.SCROLLING);
        // The snap takes 200 ms.
        mScroller.startScroll(0, mOffset, 0, position * mItemHeight - mOffset, 200);
        invalidate();
    }

    private void onScrolled() {
        if (mListener != null) {
            mListener.onWheelScrolled(this, mOffset);
        }
        invalidate();
    }

    private void setScrollState(int state) {
        // The listener hears only real changes, so repeated DRAGGING moves report once.
        if (mScrollState != state) {
            mScrollState = state;
            if (mListener != null) {
                mListener.onWheelScrollStateChanged(this, state);
            }
        }
    }
}
