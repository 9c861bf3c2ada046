/*
 * Moves the content, header and footer together by one offset, mOffset, applied as translationY. A
 * touch gesture goes through onInterceptTouchEvent and onTouchEvent to startDragIfPulled, which
 * claims it. drag then turns finger travel into an offset and a RefreshState, and release either
 * starts a refresh or load-more (state, animation, listener) or animates back to zero. setState
 * passes each change to both header and footer; finishRefresh and finishLoadMore lead through a
 * finish state back to None after 300 ms. The static creators and initializer are read only in the
 * constructor, so they must be set before a layout is made.
 */
package com.ixrizo.SkSmartRefresh.SmartRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SkSmartRefresh.SmartRefresh.api.DefaultRefreshFooterCreator;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.DefaultRefreshHeaderCreator;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.DefaultRefreshInitializer;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshFooter;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshHeader;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshState;
import com.ixrizo.SkSmartRefresh.SmartRefresh.footer.ClassicsFooter;
import com.ixrizo.SkSmartRefresh.SmartRefresh.header.ClassicsHeader;
import com.ixrizo.SkSmartRefresh.SmartRefresh.listener.OnLoadMoreListener;
import com.ixrizo.SkSmartRefresh.SmartRefresh.listener.OnRefreshListener;

/**
 * Holds one content view between a header and a footer. Pulling the content down past the
 * header's height and letting go starts a refresh, pulling it up past the footer's height starts
 * a load-more; each calls its listener, and finishRefresh()/finishLoadMore() put the content
 * back. The content is pulled only where it cannot scroll any further itself.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * Shared by every layout in the process; changing them later affects only layouts constructed
     * afterwards.
     */
    private static DefaultRefreshInitializer sInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /**
     * Still null while the initializer runs, which is why the setters that touch the header or
     * footer check for null.
     */
    private final RefreshHeader mHeader;
    private final RefreshFooter mFooter;
    /**
     * Found lazily by getContent and never cleared once set.
     */
    private View mContent;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mPureScrollMode;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollDrag;
    private boolean mEnableOverScrollBounce = true;
    private boolean mLoadMoreWhenContentNotFull = true;
    private boolean mScrollContentWhenRefreshed;
    private boolean mHeaderTranslationContent = true;
    private boolean mNoMoreData;
    private int mPrimaryColor;
    /**
     * Pixels: 60dp and 50dp by default. Only setFooterHeight changes either one after
     * construction.
     */
    private int mHeaderHeight;
    private int mFooterHeight;
    /**
     * Multiple of the footer height for the deepest pull-up; drag treats anything below 1 as 1.
     */
    private float mFooterMaxDragRate = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private RefreshState mState = RefreshState.None;
    /**
     * Current pull: above 0 the header shows, below 0 the footer
     */
    private float mOffset;
    /**
     * At most one runs at a time: it is cancelled before a new one starts, when a drag begins and
     * on detach.
     */
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    /**
     * mDragStartY is chosen so that finger travel measured from it is twice the current offset,
     * which lets a drag pick up from where the content already is.
     */
    private float mDownX, mDownY, mDragStartY;
    private boolean mDragging;
    /**
     * A drag stays on the side it started on: a pull-down never turns into a pull-up
     */
    private boolean mDragDown;

    /**
     * Kept in a field so the same instance can be removed on detach.
     */
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(60);
        mFooterHeight = dp(50);
        // Runs before the header and footer exist, so its setters only store values; the calls
        // after addView apply the stored colour, pure-scroll mode and no-more-data to them.
        if (sInitializer != null) {
            sInitializer.initialize(context, this);
        }
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        // The header is pinned to the top and the footer to the bottom, each at the height it has
        // at this point.
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        applyPrimaryColor();
        setEnablePureScrollMode(mPureScrollMode);
        setNoMoreData(mNoMoreData);
        // Offset 0 translates the header up by its height and the footer down by its height, so
        // both start hidden outside the layout.
        moveTo(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header and footer are drawn over the content.
        mHeader.getView().bringToFront();
        mFooter.getView().bringToFront();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fires for any scroll in the window, so reaching the content's end can trigger an
        // automatic load-more.
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        // Stops an animation from moving views that are no longer attached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The first child that is neither the header nor the footer; null when there is none, which
     * makes touches never start a drag.
     */
    private View getContent() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader.getView() && child != mFooter.getView()) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN records the start point; the gesture stays with the children until a MOVE makes
        // startDragIfPulled claim it.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Returning true on DOWN keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Until a drag starts, moves are swallowed without moving anything.
                if (!mDragging && !startDragIfPulled(ev)) {
                    return true;
                }
                drag(ev.getY() - mDragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a started drag is released; release then decides by the state drag last
                // set.
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a drag once the finger has moved mostly vertically past the touch slop, in a
     * direction the content cannot scroll itself.
     */
    private boolean startDragIfPulled(MotionEvent ev) {
        // No new drag starts while a refresh or load-more runs; an ongoing drag just reports true.
        if (mDragging || getContent() == null || mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return mDragging;
        }
        float dy = ev.getY() - mDownY;
        // The move must pass the slop and be more vertical than horizontal: dy 20 with dx 25
        // counts as a sideways swipe and is left alone.
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(ev.getX() - mDownX)) {
            return false;
        }
        boolean down = dy > 0;
        if (down ? !canPullDown() : !canPullUp()) {
            return false;
        }
        // The point is converted to the content's coordinates; if the view under the finger can
        // still scroll toward the pull, the gesture is left to it (-1 checks scrolling up for a
        // pull-down).
        if (canScroll(getContent(), down ? -1 : 1, mDownX - getContent().getLeft(), mDownY - getContent().getTop())) {
            return false;
        }
        mDragging = true;
        mDragDown = down;
        // For example with offset 30 and the finger at y 500, mDragStartY is 440, so the next move
        // at 500 gives travel 60 and offset 30 again, with no jump.
        mDragStartY = ev.getY() - mOffset * 2;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Keeps scrolling ancestors from taking the gesture away mid-drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private boolean canPullDown() {
        // Allows the pull only; whether releasing refreshes is decided by canRefresh.
        return mEnableRefresh || mPureScrollMode || mEnableOverScrollDrag;
    }

    /**
     * With the content-not-full setting off, pull-up needs the content to be scrolled away from
     * its start, which a content shorter than the layout never is.
     */
    private boolean canPullUp() {
        if (mPureScrollMode || mEnableOverScrollDrag) {
            return true;
        }
        // A content that does not fill the layout can neither scroll up nor down.
        return mEnableLoadMore && (mLoadMoreWhenContentNotFull || canScroll(getContent(), -1, -1, -1));
    }

    /**
     * With only over-scroll drag on, the content can be pulled down but drag never reaches
     * ReleaseToRefresh.
     */
    private boolean canRefresh() {
        return mEnableRefresh && !mPureScrollMode;
    }

    private boolean canLoadMore() {
        // No-more-data blocks the load but not the pull, so the content still moves and bounces
        // back.
        return mEnableLoadMore && !mPureScrollMode && !mNoMoreData;
    }

    /**
     * Half the finger's travel, kept within the header's 2.5 heights or the footer's drag rate.
     */
    private void drag(float travel) {
        // A pull-down clamps at 0 instead of crossing to the footer side. Example at density 2:
        // header 120 px, travel 300 gives 150 (cap 300), which is at least 120, so
        // ReleaseToRefresh; footer 100 px with rate 2 caps at -200, so travel -500 gives -250 and
        // then -200.
        float offset = mDragDown ? Math.max(0, travel / 2) : Math.min(0, travel / 2);
        offset = Math.min(offset, mHeaderHeight * 2.5f);
        offset = Math.max(offset, -mFooterHeight * Math.max(1, mFooterMaxDragRate));
        moveTo(offset);
        if (offset > 0) {
            setState(canRefresh() && offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0) {
            setState(canLoadMore() && -offset >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            // Offset back at exactly 0 returns to None.
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            // A release short of the threshold only springs back; no listener is called.
            animateTo(0);
        }
    }

    /**
     * Whether the view, or a descendant under the point (x, y in the view's coordinates; x < 0
     * for any descendant), can still scroll vertically in the direction (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        // Invisible and gone views never count as scrollable, nor do their children.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Last child first, which is the one drawn on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Maps the point into the child's coordinates: adds the group's scroll, subtracts
                // the child's position and translation.
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                // x below 0 means any descendant counts; -1 is passed on so the whole subtree is
                // searched.
                boolean inside = x < 0 || (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight());
                if (inside && canScroll(child, direction, x < 0 ? -1 : childX, x < 0 ? -1 : childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ states

    private void setState(RefreshState state) {
        // Repeated states are dropped, so header and footer are told only of changes.
        if (mState != state) {
            mState = state;
            mHeader.onStateChanged(state);
            mFooter.onStateChanged(state);
        }
    }

    private void moveTo(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            // With header translation off the content stays put during a pull-down and the header
            // slides over it; a pull-up still moves it.
            content.setTranslationY(offset > 0 && !mHeaderTranslationContent ? 0 : offset);
        }
        // With a 120 px header, offset 0 puts it at -120 (hidden) and offset 120 at 0 (fully
        // shown); its travel stops at 2.5 heights. The footer sits at +height at offset 0 and at 0
        // when offset is minus its height.
        mHeader.getView().setTranslationY(Math.min(offset, mHeaderHeight * 2.5f) - mHeaderHeight);
        mFooter.getView().setTranslationY(mFooterHeight + Math.min(offset, 0));
    }

    private void animateTo(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Without bounce the views jump straight to the target.
        if (!mEnableOverScrollBounce) {
            moveTo(offset);
            return;
        }
        // Starts from wherever the views are now, so an interrupted animation continues smoothly.
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void startRefresh() {
        // The state is set before the listener runs, so a finishRefresh called inside onRefresh
        // already sees Refreshing.
        setState(RefreshState.Refreshing);
        animateTo(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateTo(-mFooterHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /**
     * With auto load-more on, reaching the end of a scrolled content starts a load-more.
     */
    private void checkAutoLoadMore() {
        View content = getContent();
        // Needs state None, so it never fires during a drag, a load or a finish delay; the content
        // must be scrolled away from its start yet unable to scroll further down, i.e. at its end.
        if (mEnableAutoLoadMore && canLoadMore() && mState == RefreshState.None && mLoadMoreListener != null
                && content != null && content.isShown()
                && canScroll(content, -1, -1, -1) && !canScroll(content, 1, -1, -1)) {
            startLoadMore();
        }
    }

    @Override
    public boolean autoRefresh() {
        // Only starts from None, so it returns false during a drag or a running refresh or load.
        if (!canRefresh() || mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Does nothing unless a refresh runs, so a second call is ignored.
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            if (mScrollContentWhenRefreshed) {
                scrollToStart(getContent());
            }
            // The "finished" text stays a moment before the header goes.
            postDelayed(this::reset, 300);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            // The "done" text stays 300 ms before the footer goes.
            postDelayed(this::reset, 300);
        }
        return this;
    }

    private void reset() {
        // If a new drag began during the delay the state is no longer a finish state, and this
        // does nothing.
        if (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
            setState(RefreshState.None);
            animateTo(0);
        }
    }

    private static void scrollToStart(View view) {
        // RecyclerView does not move with scrollTo, so it jumps to its first item instead; other
        // groups reset themselves and then each child in turn.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        } else if (view instanceof ViewGroup) {
            view.scrollTo(0, 0);
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollToStart(group.getChildAt(i));
            }
        } else if (view != null) {
            view.scrollTo(0, 0);
        }
    }

    // ------------------------------------------------------------------ settings

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        // INVISIBLE keeps the header and footer laid out while hiding them.
        mPureScrollMode = enabled;
        if (mHeader != null && mFooter != null) {
            mHeader.getView().setVisibility(enabled ? INVISIBLE : VISIBLE);
            mFooter.getView().setVisibility(enabled ? INVISIBLE : VISIBLE);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        mScrollContentWhenRefreshed = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int colorId) {
        // The resource id is resolved to a colour here; the header and footer get it as their
        // background.
        mPrimaryColor = ContextCompat.getColor(getContext(), colorId);
        applyPrimaryColor();
        return this;
    }

    private void applyPrimaryColor() {
        // Called by the initializer before the header and footer exist.
        if (mHeader != null && mFooter != null) {
            mHeader.getView().setBackgroundColor(mPrimaryColor);
            mFooter.getView().setBackgroundColor(mPrimaryColor);
        }
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        // The float is truncated first: 45.7 becomes 45dp, which at density 2.5 is 113 px.
        mFooterHeight = dp((int) dp);
        if (mFooter != null) {
            mFooter.getView().getLayoutParams().height = mFooterHeight;
            mFooter.getView().requestLayout();
            // Reapplies the translations so the footer hides or shows at its new height.
            moveTo(mOffset);
        }
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        // Stored as given; drag treats values below 1 as 1.
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            // The footer shows the no-more-data text from now on.
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 50dp at density 2.75 is 137.5 + 0.5, so 138.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
