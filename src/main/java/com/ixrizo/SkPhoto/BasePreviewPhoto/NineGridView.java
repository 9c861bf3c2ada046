/*
 * Lays out the image entries of an adapter as thumbnails, in a spanned grid, a plain grid, a
 * vertical stack or a horizontally paged strip. setAdapter reads the adapter's ImageInfo list and
 * computes rowCount and columnCount for the current mode. It then adds or trims child ImageViews,
 * reusing a position-indexed cache, and requests layout. onMeasure derives the cell size
 * gridWidth/gridHeight, which onLayout then uses to place each child and to hand its thumbnailUrl
 * to the static ImageLoader shared by every instance. Until setAdapter has stored a non-empty
 * list, measuring and layout do nothing. In horizontal mode, touch interception and onTouchEvent
 * page between children through a Scroller that computeScroll advances frame by frame.
 */
package com.ixrizo.SkPhoto.BasePreviewPhoto;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片布局
 * <ol>
 * <strong>注意事项：</strong>
 * <li>使用NineGridView：
 *      XML文件：（自定义属性）
 *       xmlns:ngv="http://schemas.android.com/apk/res-auto"
 *       ngv:ngv_gridSpacing="3dp"
 *       ngv:ngv_singleImageRatio="1.0"
 *       ngv:ngv_singleImageSize="250dp"
 *       ngv:ngv_maxSize="4"
 *       ngv:ngv_singleOriginalSize="false"
 * </li>
 * <li>首先：设置显示的Adapter</li>
 * <li>第二：设置图片显示控件：NineGridView.setImageLoader()</li>
 * <li>第三：在适配器里处理相关事件：NineGridViewAdapter</li>
 * </ol>
 */
public class NineGridView extends ViewGroup
{
    /**
     * 默认的图片间隔
     */
    private int gridSpacing = 3;

    /**
     * 显示的适配器：所有数据
     */
    private NineGridViewAdapter mAdapter;
    /**
     * 单张图片时：是否按最大尺寸显示
     */
    private boolean showMaxPicSize = true;
    /**
     * 是否带显示最大个数
     */
    private boolean hasMaxSize = true;
    /**
     * 最大显示的图片个数：默认显示9个
     */
    private int maxImageSize = 9;
    /**
     * 显示的模式：默认:每个图片一样大小
     */
    private NineGridMode mode = NineGridMode.MODE_FILL;

    /**
     * 单张图片时 - 是否显示原始大小，false则显示大个头
     */
    private boolean singleOriginalSize = false;

    /**
     * 单张图片时 - 显示大个头的属性
     */
    private int singleImageSize = 250;
    /**
     * Width-to-height ratio of a cell: height is width / ratio, so a 250 px wide cell with ratio
     * 1.25 is 200 px tall.
     */
    private float singleImageRatio = 1f;
    /**
     * Together with the right value this shifts a single image sideways by (left - right) pixels;
     * 20 and 5 move it 15 px to the right.
     */
    private int singleImagePaddingLeft;
    private int singleImagePaddingRight;

    /**
     * Cell size in pixels, written by the measure methods and read by every layout method, so
     * layout depends on a measure pass having run first.
     */
    private int gridWidth;
    private int gridHeight;

    /**
     * Set by setAdapter for the active mode and read by the measure and plain-grid layout
     * arithmetic.
     */
    private int columnCount;
    private int rowCount;

    /**
     * Static, so one loader serves every NineGridView in the process; while it is null, children
     * are laid out but no image is requested.
     */
    private static ImageLoader mImageLoader;
    /**
     * 存储传入进来的数据内容
     */
    private List<ImageInfo> mImageInfo;
    /**
     * 存储：图片显示的列表ImageView
     */
    private List<ImageView> imageViews;
    /**
     * 存在一行或者一列的显示特殊情况
     */
    public static final int NO_SPAN = 0;
    /**
     * Span types come from the adapter through setAdapter; any value other than NO_SPAN makes 3 to
     * 6 images use the merged-cell layouts.
     */
    public static final int TOP_COL_SPAN = 2;
    /**
     * With 3 images the third spans the bottom row; with 4 to 6 the lower rows hold wider or
     * larger cells.
     */
    public static final int BOTTOM_COL_SPAN = 3; // 下面为多行全宽图
    /**
     * The first image (or a left-side block) spans several rows in height.
     */
    public static final int LEFT_ROW_SPAN = 4;

    /**
     * Read from the adapter in setAdapter for every mode, so span layouts apply in grid mode as
     * well as fill mode.
     */
    private int mSpanType;
    /**
     * Created only when the mode is horizontal (from XML) or in setMode; the scrolling methods
     * dereference it without a check.
     */
    private Scroller mScroller;
    // 记录上次滑动的坐标
    private int mLastX;
    /**
     * Previous pointer position used by onTouchEvent to compute per-event drag distance;
     * onInterceptTouchEvent seeds it so the first handled move measures from the last seen point.
     */
    private int mLastY;

    // 记录当前第几个View可见
    private int index;
    /**
     * Horizontal drag accumulated since the last snap; positive means the finger moved right.
     */
    private int offsetXTotal;
    /**
     * Collects move events so ACTION_UP can turn a short fast drag into a page change.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Pointer position at the previous intercepted event, compared with the current one to decide
     * whether a gesture is horizontal.
     */
    private int mLastXIntercept;
    private int mLastYIntercept;
    /**
     * True while the accumulated drag is under half a child's width; ACTION_UP only considers
     * velocity in that state.
     */
    private boolean isScrollLessHalfWidth;

    public NineGridView(Context context)
    {
        // Delegates with no attributes, so all values fall back to the defaults.
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs)
    {
        // Delegates with defStyleAttr 0, so no theme default style is applied.
        this(context, attrs, 0);
    }

    /**
     * Reads the NineGridView styleable attributes, falling back to the field defaults converted to
     * pixels first.
     */
    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The defaults are written in dp, so they are converted to pixels here before serving as
        // fallbacks; 3 dp becomes 9 px at density 3.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, dm);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, dm);
        // Any attribute missing from XML keeps the pixel default computed just above.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        gridSpacing = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_gridSpacing, gridSpacing);
        showMaxPicSize = a.getBoolean(R.styleable.NineGridView_ngv_hasSingleImageMaxPicSize, true);
        singleOriginalSize = a.getBoolean(R.styleable.NineGridView_ngv_singleOriginalSize, false);
        singleImageSize = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImageSize, singleImageSize);
        singleImagePaddingLeft = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImagePaddingLeft, 0);
        singleImagePaddingRight = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImagePaddingRight, 0);
        singleImageRatio = a.getFloat(R.styleable.NineGridView_ngv_singleImageRatio, singleImageRatio);
        hasMaxSize = a.getBoolean(R.styleable.NineGridView_ngv_hasMaxSize, true);
        maxImageSize = a.getInt(R.styleable.NineGridView_ngv_maxSize, maxImageSize);

        // The integer attribute selects the mode; unknown values fall back to fill mode.
        int mode = a.getInt(R.styleable.NineGridView_ngv_mode, NineGridMode.MODE_FILL.getIndex());
        switch (mode)
        {
            case 0:
                this.mode = NineGridMode.MODE_FILL;
                break;
            case 1:
                this.mode = NineGridMode.MODE_GRID;
                break;
            case 2:
                this.mode = NineGridMode.MODE_Vertical;
                break;
            case 3:
                this.mode = NineGridMode.MODE_Horizontal;
                // Only horizontal mode needs the scroller and velocity tracker, so the other modes
                // leave them null.
                mScroller = new Scroller(getContext());
                mVelocityTracker = VelocityTracker.obtain();
                break;
            default:
                this.mode = NineGridMode.MODE_FILL;
                break;
        }
        // The TypedArray must be recycled once all attributes are read.
        a.recycle();
        // Cache of ImageViews by position, shared across adapters so views are reused instead of
        // recreated.
        imageViews = new ArrayList<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Calling super first gives the view a default measured size, so the early return below
        // still leaves a valid measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取值
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Passed down as a starting value; each measure method overwrites it before use.
        int totalHeight = 0;
        // 去掉左右Padding值
        int contentWidth = totalWidth - getPaddingLeft() - getPaddingRight();

        // With no list stored yet, or an empty one, the default size from super stands and no cell
        // size is computed.
        if (mImageInfo == null || mImageInfo.size() <= 0)
        {
            return;
        }
        if (mode == NineGridMode.MODE_Vertical)
        {
            measureVertical(totalWidth, totalHeight, contentWidth);
        } else if (mode == NineGridMode.MODE_Horizontal)
        {
            measureHorizontal(totalWidth, totalHeight, contentWidth, widthMeasureSpec, heightMeasureSpec);
        } else
        {
            measureGrid(totalWidth, totalHeight, contentWidth);
        }
    }

    /**
     * 测量：垂直
     *
     * @param totalWidth    总宽
     * @param totalHeight   总高
     * @param contentWidth  内容宽
     */
    private void measureVertical(int totalWidth, int totalHeight, int contentWidth)
    {
        // Each row spans the full content width; the height follows from the ratio.
        gridWidth = contentWidth;
        // For example, contentWidth 300 with ratio 1.5 gives gridHeight 200.
        gridHeight = (int) (gridWidth / singleImageRatio);

        totalWidth = gridWidth + getPaddingLeft() + getPaddingRight();
        // With 3 rows of 200 and spacing 9, the content height is 600 + 18 = 618, before padding
        // is added.
        totalHeight = gridHeight * rowCount + gridSpacing * (rowCount - 1);
        totalHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * 测量：水平
     *
     * @param totalWidth    总宽
     * @param totalHeight   总高
     * @param contentWidth  内容宽
     */
    private void measureHorizontal(int totalWidth, int totalHeight, int contentWidth, int widthMeasureSpec, int heightMeasureSpec)
    {
        // Fixes the cell to singleImageSize in width whatever the available width is, so the strip
        // can be wider than the view and is scrolled.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        gridWidth = this.singleImageSize;
        gridHeight = (int) (gridWidth / singleImageRatio);
        // Children must be measured before their measured sizes are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // If neither dimension is AT_MOST, no branch sets a size and the default from
        // super.onMeasure is kept.
        if (getChildCount() == 0)
        {
            setMeasuredDimension(0, 0);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST)
        {
            int childCount = getChildCount();
            View childView = getChildAt(0);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Wrap-content in both directions: the width is as many copies of the first child's
            // width as there are children, and the height is the first child's height.
            setMeasuredDimension(childCount * childWidth, childHeight);
        } else if (widthMode == MeasureSpec.AT_MOST)
        {
            View childView = getChildAt(0);
            int childWidth = childView.getMeasuredWidth();

            // Only the width wraps; the height keeps the spec size.
            setMeasuredDimension(getChildCount() * childWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST)
        {
            // gridWidth and gridHeight, which layoutForHorizontalView uses, are set above for every
            // branch. The width keeps the spec size.
            setMeasuredDimension(widthSize, gridHeight + getPaddingTop() + getPaddingBottom());
        }
    }

    /**
     * Sizes fill and grid modes from the capped image count, using rowCount and columnCount set
     * earlier by setAdapter.
     */
    private void measureGrid(int totalWidth, int totalHeight, int contentWidth)
    {
        // 子节点
        int count = getNeedShowCount(mImageInfo.size());
        if (count == 1)
        {
            if (singleOriginalSize)
            {
                // A single image takes one third of a three-cell row; contentWidth 306 with
                // spacing 3 gives (306 - 6) / 3 = 100.
                int singleImageSize = (contentWidth - gridSpacing * 2) / 3;
                gridWidth = singleImageSize;
                gridHeight = singleImageSize;
                // The view keeps the full three-cell width even though only one cell is filled.
                totalWidth = gridWidth * 3 + gridSpacing * 2 + getPaddingLeft() + getPaddingRight();
                totalHeight = gridHeight + getPaddingTop() + getPaddingBottom();
                setMeasuredDimension(totalWidth, totalHeight);
            } else
            {
                // The single image is at most singleImageSize wide and never wider than the
                // content area.
                gridWidth = singleImageSize > contentWidth ? contentWidth : singleImageSize;
                gridHeight = (int) (gridWidth / singleImageRatio);
                //进一步调控大小：高度不超过单图大小
                if (gridHeight > singleImageSize)
                {
                    // Scales the width down by the same factor as the height. With singleImageSize
                    // 250 and ratio 0.5: width 250, height 500, then width 250 * (250 / 500) = 125
                    // and height 250.
                    gridWidth = (int) (gridWidth * ((singleImageSize * 1f) / gridHeight));
                    gridHeight = singleImageSize;
                }
                if (showMaxPicSize)
                {
                    totalHeight = gridHeight + getPaddingTop() + getPaddingBottom();
                } else
                {
                    // Here the height is recomputed from the width, replacing the clamped value,
                    // and the total height carries no vertical padding.
                    gridHeight = (int) (gridWidth / singleImageRatio);
                    totalHeight = gridHeight;
                }
                // totalWidth is still the spec width, so the single image sits in a view as wide
                // as offered.
                setMeasuredDimension(totalWidth, totalHeight);
            }
        } else if (count == 2)
        {
            // Two images split the content width: contentWidth 303 with spacing 3 gives cells of
            // 150.
            gridWidth = (contentWidth - gridSpacing) / 2;
            gridHeight = gridWidth;
            totalWidth = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            totalHeight = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(totalWidth, totalHeight);
        } else
        {
            // Cells are square and shared equally among columnCount columns; 3 columns over 306 px
            // with spacing 3 gives 100 px cells.
            gridWidth = (contentWidth - gridSpacing * (columnCount - 1)) / columnCount;
            gridHeight = gridWidth;
            totalWidth = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            totalHeight = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(totalWidth, totalHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // Nothing to place until setAdapter has stored a list.
        if (mImageInfo == null)
        {
            return;
        }
        // Lays out only as many children as the cap allows; extra images are represented by the
        // overflow count on the last child.
        int count = getNeedShowCount(mImageInfo.size());
        if (mode == NineGridMode.MODE_Vertical)
        {
            layoutForVerticalView(count);
        } else if (mode == NineGridMode.MODE_Horizontal)
        {
            layoutForHorizontalView(count);
        } else
        {
            layoutChildrenView(count);
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // Children declared in XML get margin-aware layout params in horizontal mode.
        if (mode == NineGridMode.MODE_Horizontal)
        {
            return new MarginLayoutParams(getContext(), attrs);
        }
        return super.generateLayoutParams(attrs);
    }

    private void layoutChildrenView(int childrenCount)
    {
        if (mImageInfo == null)
        {
            return;
        }
        // One or two images, and any count when no span is set, use the plain row and column
        // arithmetic.
        if (mSpanType == NO_SPAN || childrenCount <= 2)
        {
            layoutForNoSpanChildrenView(childrenCount);
        } else
        {
            // Only counts 3 to 6 have merged-cell layouts; larger counts fall back to the plain
            // grid.
            switch (childrenCount)
            {
                case 4:
                    layoutForFourChildrenView(childrenCount);
                    break;
                case 3:
                    layoutForThreeChildrenView(childrenCount);
                    break;
                case 5:
                    layoutForFiveChildrenView(childrenCount);
                    break;
                case 6:
                    layoutForSixChildrenView(childrenCount);
                    break;
                default:
                    layoutForNoSpanChildrenView(childrenCount);
                    break;
            }
        }
    }

    /**
     * 正常显示图片
     *
     * @param childrenCount 显示的个数
     */
    private void layoutForNoSpanChildrenView(int childrenCount)
    {
        if (childrenCount <= 0)
        {
            return;
        }
        for (int i = 0; i < childrenCount; i++)
        {
            // The cast requires that the adapter's generateImageView returns NineGridViewWrapper
            // instances in fill and grid modes.
            NineGridViewWrapper childrenView = (NineGridViewWrapper) getChildAt(i);
            // Row-major placement: with 3 columns, index 4 lands in row 1, column 1, at left
            // offset gridWidth + gridSpacing + paddingLeft.
            int rowNum = i / columnCount; // 行数
            int columnNum = i % columnCount; // 列数
            int l = columnNum * (gridWidth + gridSpacing) + getPaddingLeft();
            int t = rowNum * (gridHeight + gridSpacing) + getPaddingTop();
            int r = l + gridWidth;
            int b = t + gridHeight;

            if (childrenCount == 1)
            {
                //单张图片的特殊处理
                if (singleOriginalSize)
                {
                    //显示原始大小：按一行三格中的一格大小显示
                    childrenView.layout(l + (singleImagePaddingLeft - singleImagePaddingRight), t, r + (singleImagePaddingLeft - singleImagePaddingRight), b);
                    //显式大个头的数据
                } else if (showMaxPicSize)
                {
                    // The big single image is shifted sideways by the left-minus-right
                    // single-image padding, like the original-size case.
                    childrenView.layout(l + (singleImagePaddingLeft - singleImagePaddingRight), t, r + (singleImagePaddingLeft - singleImagePaddingRight), b);
                    //不显示原始大小的大个头
                } else if (mImageInfo.get(i).isVideo)
                {
                    //视频按格子大小显示
                    childrenView.layout(l, t, r, b);
                } else
                {
                    // The image is given the whole view and fitted inside it, keeping its aspect
                    // ratio.
                    childrenView.setAdjustViewBounds(true);
                    childrenView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    childrenView.layout(0, 0, getWidth(), getHeight());
                }
                if (mImageLoader != null)
                {
                    childrenView.setVideo(mImageInfo.get(i).isVideo);
                    // isKeepOrigin is true whenever the single image is shown at original or
                    // maximum size, telling the loader how to scale.
                    mImageLoader.onDisplaySingleImage(getContext(), childrenView, mImageInfo.get(i).thumbnailUrl, (singleOriginalSize || showMaxPicSize));
                }
            } else
            {
                // Several images each fill exactly one cell.
                childrenView.layout(l, t, r, b);

                if (mImageLoader != null)
                {
                    childrenView.setVideo(mImageInfo.get(i).isVideo);
                    mImageLoader.onDisplayImage(getContext(), childrenView, mImageInfo.get(i).thumbnailUrl);
                }
            }
        }
    }

    private void layoutForVerticalView(int childrenCount)
    {
        if (childrenCount <= 0)
        {
            return;
        }
        for (int i = 0; i < childrenCount; i++)
        {
            // Children are stacked top to bottom, each taking the full content width.
            ImageView childrenView = (ImageView) getChildAt(i);
            int l = getPaddingLeft();
            int t = i * (gridHeight + gridSpacing) + getPaddingTop();
            int r = l + gridWidth;
            int b = t + gridHeight;

            // Fitting centred keeps the whole image visible inside the cell.
            childrenView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            childrenView.layout(l, t, r, b);

            if (mImageLoader != null)
            {
                mImageLoader.onDisplayImage(getContext(), childrenView, mImageInfo.get(i).thumbnailUrl);
            }
        }
    }

    /**
     * Places children side by side from the left padding; the horizontal offset comes from the
     * scroll position, not the layout.
     */
    private void layoutForHorizontalView(int childrenCount)
    {
        if (childrenCount <= 0)
        {
            return;
        }
        for (int i = 0; i < childrenCount; i++)
        {
            ImageView childrenView = (ImageView) getChildAt(i);
            // With gridWidth 250, spacing 9 and padding 10, child 1 starts at 259 + 10 = 269.
            int l = i * (gridWidth + gridSpacing) + getPaddingLeft();
            int t = getPaddingTop();
            // The right edge adds paddingRight to each child, so each child is gridWidth +
            // paddingRight wide; child 1 above ends at 269 + 250 + 10 = 529.
            int r = l + gridWidth + getPaddingRight();
            int b = t + gridHeight;

            childrenView.layout(l, t, r, b);

            if (mImageLoader != null)
            {
                mImageLoader.onDisplayImage(getContext(), childrenView, mImageInfo.get(i).thumbnailUrl);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Only horizontal mode intercepts; the other modes keep the default behaviour.
        boolean intercepted = false;
        if (mode == NineGridMode.MODE_Horizontal)
        {
            int x = (int) ev.getX();
            int y = (int) ev.getY();

            switch (ev.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    // The down event is never intercepted, so children still receive taps and long
                    // presses.
                    intercepted = false;
                    mLastXIntercept = x;
                    mLastYIntercept = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move is claimed when its horizontal step since the previous event is
                    // larger than its vertical step, leaving vertical drags to a scrolling parent.
                    intercepted = Math.abs(x - mLastXIntercept) > Math.abs(y - mLastYIntercept);
                    break;

            }

            // Hands the previous position to onTouchEvent so its first offset after taking over is
            // measured from the last point seen here.
            mLastX = mLastXIntercept;
            mLastY = mLastYIntercept;

            mLastXIntercept = x;
            mLastYIntercept = y;

            return intercepted;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mode == NineGridMode.MODE_Horizontal)
        {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // The first child's measured width is the page width used for drag thresholds and snap
            // targets, so a child must exist in this mode.
            int measuredWidth = getChildAt(0).getMeasuredWidth();
            switch (event.getAction())
            {
                case MotionEvent.ACTION_MOVE:
                    mVelocityTracker.addMovement(event);
                    // Per-event drag: finger to the right gives a positive offset.
                    int offsetX = x - mLastX;
                    offsetXTotal += offsetX;

                    // With a 250 px page the threshold is 125; once the accumulated drag reaches
                    // it, the drag stops following the finger and snaps a page.
                    isScrollLessHalfWidth = Math.abs(offsetXTotal) < (measuredWidth / 2);

                    if (isScrollLessHalfWidth)
                    {
                        // The content moves with the finger: dragging right scrolls toward smaller
                        // X.
                        scrollBy(-offsetX, 0);
                    } else
                    {
                        // Dragging right moves back to the previous page, dragging left forward;
                        // at either end the index stays unchanged.
                        if (offsetXTotal > 0)
                        {
                            if (index > 0)
                            {
                                // For example, index 2 with page width 250 animates to scroll X
                                // 250.
                                smoothScrollTo((--index) * measuredWidth, 0);
                            }
                        } else
                        {
                            if (index < getChildCount() - 1)
                            {
                                smoothScrollTo((++index) * measuredWidth, 0);
                            }
                        }
                        // Restarting the accumulation means a long drag turns one page per
                        // half-width of movement.
                        offsetXTotal = 0;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Dragging right on the first page or left on the last page has no page to
                    // reach, so the view springs back to the current page.
                    if (offsetXTotal > 0 && index == 0 || offsetXTotal < 0 && index == getChildCount() - 1)
                    {
                        smoothScrollTo(index * measuredWidth, 0);
                    } else
                    {

                        /**
                         * 快速拉或者偏移量小于半个子view，大于半个子view的宽度 移动到相应的位置。其他情况拉回原来位置
                         */
                        if (isScrollLessHalfWidth)
                        {
                            // Units of 1000 give velocity in pixels per second.
                            mVelocityTracker.computeCurrentVelocity(1000);
                            float xVelocity = mVelocityTracker.getXVelocity();
                            // A short drag faster than 50 px/s counts as a fling and turns one
                            // page; a positive velocity (finger moving right) goes to the previous
                            // page.
                            if (Math.abs(xVelocity) > 50)
                            {
                                if (xVelocity > 0)
                                {
                                    if (index > 0)
                                    {
                                        smoothScrollTo((--index) * measuredWidth, 0);
                                    }
                                } else
                                {
                                    if (index < getChildCount() - 1)
                                    {
                                        smoothScrollTo((++index) * measuredWidth, 0);
                                    }
                                }
                            } else
                            {

                                // A slow short drag returns to the current page.
                                smoothScrollTo(index * measuredWidth, 0);
                            }
                        }
                    }
                    // Every gesture end clears the accumulated drag and the velocity samples so
                    // the next gesture starts fresh.
                    offsetXTotal = 0;
                    mVelocityTracker.clear();
            }
            mLastX = x;
            mLastY = y;
            // Consumes the whole event stream in horizontal mode so later moves and the up event
            // arrive here.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll()
    {
        if (mode == NineGridMode.MODE_Horizontal)
        {
            // While the scroller animation runs, each frame applies its current position and
            // invalidates again, which triggers the next computeScroll.
            if (mScroller.computeScrollOffset())
            {
                scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
                invalidate();
            }
        } else
        {
            super.computeScroll();
        }

    }

    /**
     * Animates from the current scroll position to the destination over 600 ms; requires mScroller
     * to exist, which only horizontal mode or setMode provides.
     */
    public void smoothScrollTo(int destX, int destY)
    {
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        int deltaX = destX - scrollX;
        int deltaY = destY - scrollY;
        mScroller.startScroll(scrollX, scrollY, deltaX, deltaY, 600);
        // Invalidating starts the draw cycle that calls computeScroll.
        invalidate();
    }

    /**
     * Uses the 2 by 2 cell grid that generatUnitRowAndColumnForSpanType gives three spanned
     * images.
     */
    private void layoutForThreeChildrenView(int childrenCount)
    {
        for (int i = 0; i < childrenCount; i++)
        {
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(i);
            switch (mSpanType)
            {
                case BOTTOM_COL_SPAN: // 第三个是占满的
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        int r0 = l0 + gridWidth;
                        int b0 = t0 + gridHeight;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else
                    {
                        int l2 = getPaddingLeft();
                        int t2 = getPaddingTop() + gridHeight + gridSpacing;
                        // The wide third image covers two cells plus the gap between them: with
                        // cells of 100 and spacing 4 it is 204 wide.
                        int r2 = l2 + gridWidth * 2 + gridSpacing;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
                case TOP_COL_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        // The first image spans the top row over two cells and the gap; the other
                        // two sit side by side below.
                        int r0 = l0 + gridWidth * 2 + gridSpacing;
                        int b0 = t0 + gridHeight;
                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft();
                        int t1 = getPaddingTop() + gridHeight + gridSpacing;
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else
                    {
                        int l2 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t2 = getPaddingTop() + gridHeight + gridSpacing;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
                case LEFT_ROW_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        int r0 = l0 + gridWidth;
                        // The first image spans both rows in height on the left; the other two are
                        // stacked in the right column.
                        int b0 = t0 + gridHeight * 2 + gridSpacing;
                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else
                    {
                        int l2 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t2 = getPaddingTop() + gridHeight + gridSpacing;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
            }
            if (mImageLoader != null)
            {
                child.setVideo(mImageInfo.get(i).isVideo);
                mImageLoader.onDisplayImage(getContext(), child, mImageInfo.get(i).thumbnailUrl);
            }
        }
    }

    /**
     * Places four images on the 3 by 3 cell grid set up for spanned counts from 4 to 6.
     */
    private void layoutForFourChildrenView(int childrenCount)
    {
        for (int i = 0; i < childrenCount; i++)
        {
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(i);
            switch (mSpanType)
            {
                case TOP_COL_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        // The first image covers the top two rows across all three columns; the
                        // other three fill the bottom row.
                        int r0 = l0 + gridWidth * 3 + gridSpacing * 2;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;
                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft();
                        int t1 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 2)
                    {
                        int l2 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else
                    {
                        int l3 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t3 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r3 = l3 + gridWidth;
                        int b3 = t3 + gridHeight;

                        child.layout(l3, t3, r3, b3);
                    }
                    break;
                case BOTTOM_COL_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        int r0 = l0 + gridWidth;
                        int b0 = t0 + gridHeight;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 2)
                    {

                        // The third image closes the top row in the last column.
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t3 = getPaddingTop();
                        int r2 = l2 + gridWidth;
                        int b2 = t3 + gridHeight;

                        child.layout(l2, t3, r2, b2);
                    } else
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop() + gridHeight + gridSpacing;
                        // The fourth image covers rows two and three across all three columns
                        // under the three small ones.
                        int r0 = l0 + gridWidth * 3 + gridSpacing * 2;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;

                        child.layout(l0, t0, r0, b0);
                    }
                    break;
                case LEFT_ROW_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        // The first image is a block two columns wide and three rows tall; the
                        // other three are stacked in the right column.
                        int r0 = l0 + gridWidth * 2 + gridSpacing;
                        int b0 = t0 + gridHeight * 3 + gridSpacing * 2;
                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 2)
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight + gridSpacing;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else
                    {
                        int l3 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t3 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r3 = l3 + gridWidth;
                        int b3 = t3 + gridHeight;

                        child.layout(l3, t3, r3, b3);
                    }
                    break;
            }
            if (mImageLoader != null)
            {
                child.setVideo(mImageInfo.get(i).isVideo);
                mImageLoader.onDisplayImage(getContext(), child, mImageInfo.get(i).thumbnailUrl);
            }
        }
    }

    /**
     * Places five images on the 3 by 3 grid, splitting a two-row band into two equal halves.
     */
    private void layoutForFiveChildrenView(int childrenCount)
    {
        for (int i = 0; i < childrenCount; i++)
        {
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(i);

            switch (mSpanType)
            {
                case TOP_COL_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        // Each half is (3 * gridWidth + gridSpacing) / 2 wide; with cells of 100
                        // and spacing 4 that is 152, and the second half runs from 156 to 308,
                        // matching the three-cell width of 300 + 8.
                        int r0 = l0 + (gridWidth * 3 + gridSpacing) / 2;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l0 = getPaddingLeft() + (gridWidth * 3 + gridSpacing) / 2 + gridSpacing;
                        int t0 = getPaddingTop();
                        int r0 = l0 + (gridWidth * 3 + gridSpacing) / 2;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 2)
                    {
                        // The remaining three images fill the bottom row as single cells.
                        int l1 = getPaddingLeft();
                        int t1 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 3)
                    {
                        int l2 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
                case BOTTOM_COL_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        int r0 = l0 + gridWidth;
                        int b0 = t0 + gridHeight;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 2)
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t3 = getPaddingTop();
                        int r2 = l2 + gridWidth;
                        int b2 = t3 + gridHeight;

                        child.layout(l2, t3, r2, b2);
                    } else if (i == 3)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop() + gridHeight + gridSpacing;
                        // Under a row of three single cells, the last two images split rows two
                        // and three into two equal halves side by side.
                        int r0 = l0 + (gridWidth * 3 + gridSpacing) / 2;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;

                        child.layout(l0, t0, r0, b0);
                    } else
                    {
                        int l0 = getPaddingLeft() + (gridWidth * 3 + gridSpacing) / 2 + gridSpacing;
                        int t0 = getPaddingTop() + gridHeight + gridSpacing;
                        int r0 = l0 + (gridWidth * 3 + gridSpacing) / 2;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;

                        child.layout(l0, t0, r0, b0);
                    }
                    break;
                case LEFT_ROW_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        int r0 = l0 + gridWidth * 2 + gridSpacing;
                        // Two images share the left two columns, each (3 * gridHeight +
                        // gridSpacing) / 2 tall, one above the other.
                        int b0 = t0 + (gridHeight * 3 + gridSpacing) / 2;
                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop() + (gridHeight * 3 + gridSpacing) / 2 + gridSpacing;
                        int r0 = l0 + gridWidth * 2 + gridSpacing;
                        int b0 = t0 + (gridHeight * 3 + gridSpacing) / 2;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 2)
                    {
                        // The other three fill the right column one cell each.
                        int l1 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 3)
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight + gridSpacing;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
            }
            if (mImageLoader != null)
            {
                child.setVideo(mImageInfo.get(i).isVideo);
                mImageLoader.onDisplayImage(getContext(), child, mImageInfo.get(i).thumbnailUrl);
            }
        }
    }

    /**
     * Places six images on the 3 by 3 grid with one 2 by 2 block and five single cells.
     */
    private void layoutForSixChildrenView(int childrenCount)
    {
        for (int i = 0; i < childrenCount; i++)
        {
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(i);
            switch (mSpanType)
            {
                case TOP_COL_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        // The block takes the top-left two by two cells; two singles fill the
                        // right column and three fill the bottom row.
                        int r0 = l0 + gridWidth * 2 + gridSpacing;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 2)
                    {
                        int l1 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t1 = getPaddingTop() + gridHeight + gridSpacing;
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 3)
                    {
                        int l2 = getPaddingLeft();
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else if (i == 4)
                    {
                        int l2 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
                case BOTTOM_COL_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        int r0 = l0 + gridWidth;
                        int b0 = t0 + gridHeight;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth;
                        int b1 = t1 + gridHeight;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 2)
                    {

                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t3 = getPaddingTop();
                        int r2 = l2 + gridWidth;
                        int b2 = t3 + gridHeight;

                        child.layout(l2, t3, r2, b2);
                    } else if (i == 3)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop() + gridHeight + gridSpacing;
                        // Here the block takes the bottom-left two by two cells under a row of
                        // three singles, with two singles in the right column of rows two and
                        // three.
                        int r0 = l0 + gridWidth * 2 + gridSpacing;
                        int b0 = t0 + gridHeight * 2 + gridSpacing;

                        child.layout(l0, t0, r0, b0);
                    } else if (i == 4)
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight + gridSpacing;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
                case LEFT_ROW_SPAN:
                    if (i == 0)
                    {
                        int l0 = getPaddingLeft();
                        int t0 = getPaddingTop();
                        // Here the first image is a single top-left cell and the second is the two
                        // by two block at the top right.
                        int r0 = l0 + gridWidth;
                        int b0 = t0 + gridHeight;
                        child.layout(l0, t0, r0, b0);
                    } else if (i == 1)
                    {
                        int l1 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t1 = getPaddingTop();
                        int r1 = l1 + gridWidth * 2 + gridSpacing;
                        int b1 = t1 + gridHeight * 2 + gridSpacing;

                        child.layout(l1, t1, r1, b1);
                    } else if (i == 2)
                    {
                        int l2 = getPaddingLeft();
                        // The third image sits under the first in the left column; the last three
                        // fill the bottom row.
                        int t2 = getPaddingTop() + gridHeight + gridSpacing;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else if (i == 3)
                    {

                        int l2 = getPaddingLeft();
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else if (i == 4)
                    {
                        int l2 = getPaddingLeft() + gridWidth + gridSpacing;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    } else
                    {
                        int l2 = getPaddingLeft() + gridWidth * 2 + gridSpacing * 2;
                        int t2 = getPaddingTop() + gridHeight * 2 + gridSpacing * 2;
                        int r2 = l2 + gridWidth;
                        int b2 = t2 + gridHeight;

                        child.layout(l2, t2, r2, b2);
                    }
                    break;
            }
            if (mImageLoader != null)
            {
                child.setVideo(mImageInfo.get(i).isVideo);
                mImageLoader.onDisplayImage(getContext(), child, mImageInfo.get(i).thumbnailUrl);
            }
        }
    }

    /**
     * 根据最大显示个数，计算需要显示的图片个数
     */
    private int getNeedShowCount(int size)
    {
        // Caps the count only when the cap is on and positive: with maxImageSize 9, 12 images show
        // 9; with the cap off or 0, all images are shown.
        if (hasMaxSize && maxImageSize > 0 && size > maxImageSize)
        {
            return maxImageSize;
        }
        return size;

    }

    /**
     * 设置适配器：开始显示数据
     *
     * @param adapter 适配器
     */
    public void setAdapter(NineGridViewAdapter adapter)
    {
        if (adapter == null)
        {
            // A null adapter is only logged; the previous adapter and children stay in place.
            SkLog.printJson("NineGridView", "setAdapter", "Your must set a NineGridImageViewAdapter for NineGridViewAdapter");
            return;
        }
        this.mAdapter = adapter;
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        if (null == imageInfo || imageInfo.isEmpty())
        {
            // An empty list hides the view but leaves the previous list and children untouched.
            setVisibility(GONE);
        } else
        {
            setVisibility(VISIBLE);
            mSpanType = adapter.getmSpanType();
            final int newShowCount = getNeedShowCount(imageInfo.size());
            // Clears overflow badges on all cached wrappers, since a view reused at the same
            // position may still carry the count from a previous list.
            for (ImageView cached : imageViews)
            {
                if (cached instanceof NineGridViewWrapper)
                {
                    ((NineGridViewWrapper) cached).setMoreNum(0);
                }
            }
            if (mode == NineGridMode.MODE_FILL)
            {
                int[] rowAndColumn = new int[2];
                // Fill mode takes its rows and columns from the count and span type.
                generatUnitRowAndColumnForSpanType(newShowCount, rowAndColumn);// 根据spanType计算行列
                rowCount = rowAndColumn[0];
                columnCount = rowAndColumn[1];

                addPictureView(newShowCount);

                // 超过最大个数，则显示剩余数量
                if (hasMaxSize && mAdapter.getImageInfo().size() > maxImageSize)
                {
                    View childrenView = getChildAt(maxImageSize - 1);
                    if (childrenView instanceof NineGridViewWrapper)
                    {
                        NineGridViewWrapper wrapper = (NineGridViewWrapper) childrenView;
                        wrapper.setMoreNum(mAdapter.getImageInfo().size() - maxImageSize);
                    }

                }
            } else if (mode == NineGridMode.MODE_GRID)
            {
                // Grid mode uses ceil(n / 3) rows: 5 images give 2 rows of 3 columns, 2 images a
                // single row of 2, and 4 images a 2 by 2 block.
                rowCount = newShowCount / 3 + (newShowCount % 3 == 0 ? 0 : 1);
                if (newShowCount == 2)
                {
                    columnCount = 2;
                } else if (newShowCount == 4)
                {
                    rowCount = 2;
                    columnCount = 2;
                } else
                {
                    columnCount = 3;
                }
                addPictureView(newShowCount);

                // 超过最大个数，则显示剩余数量
                if (hasMaxSize && mAdapter.getImageInfo().size() > maxImageSize)
                {
                    View childrenView = getChildAt(maxImageSize - 1);
                    if (childrenView instanceof NineGridViewWrapper)
                    {
                        ((NineGridViewWrapper) childrenView).setMoreNum(mAdapter.getImageInfo().size() - maxImageSize);
                    }

                }
            } else if (mode == NineGridMode.MODE_Vertical)
            {
                // 行
                rowCount = newShowCount;
                // 列
                columnCount = 1;
                addPictureView(newShowCount);
            } else if (mode == NineGridMode.MODE_Horizontal)
            {
                // The column count is the full list size, not the capped count of added views.
                rowCount = 1;
                // 列
                columnCount = imageInfo.size();
                addPictureView(newShowCount);
            }
            // Stored after addPictureView runs, which counts the views already added once a list
            // has been shown.
            this.mImageInfo = imageInfo;
            // Cell sizes are recomputed in the next measure pass from the new rows and columns.
            requestLayout();
        }
    }

    /**
     * Makes the child count match newShowCount, using mImageInfo being null to tell the first fill
     * from an update.
     */
    private void addPictureView(int newShowCount)
    {
        if (mImageInfo == null)
        {
            // First fill: one view per shown position is taken from the cache or created, then
            // added in order.
            for (int i = 0; i < newShowCount; i++)
            {
                ImageView iv = getImageView(i);
                if (iv == null)
                {
                    return;
                }
                addView(iv, generateDefaultLayoutParams());
            }
        } else
        {

            // The old count is the number of views already added. Going from 5 shown
            // to 3 removes the views at indexes 3 and 4. Going from 2 to 4 adds views for indexes
            // 2 and 3. Views are only removed from the end, so the surviving views keep their
            // positions.
            int oldViewCount = getChildCount();
            if (oldViewCount > newShowCount)
            {
                removeViews(newShowCount, oldViewCount - newShowCount);
            } else if (oldViewCount < newShowCount)
            {
                // Only the missing positions are appended, reusing cached views for those indexes
                // when they exist.
                for (int i = oldViewCount; i < newShowCount; i++)
                {
                    ImageView iv = getImageView(i);
                    if (iv == null)
                    {
                        return;
                    }
                    addView(iv, generateDefaultLayoutParams());
                }
            }
        }
    }

    /**
     * 根据布局样式，生成行和列
     */
    private void generatUnitRowAndColumnForSpanType(int childrenCount, int[] rowAndColumnArray)
    {
        // One or two images sit in a single row of that many columns.
        if (childrenCount <= 2)
        {
            rowAndColumnArray[0] = 1;
            rowAndColumnArray[1] = childrenCount;
        } else if (childrenCount == 3)
        {
            // Three spanned images use a 2 by 2 grid so one of them can cover two cells; without a
            // span they form one row of three.
            if (mSpanType == TOP_COL_SPAN || mSpanType == BOTTOM_COL_SPAN || mSpanType == LEFT_ROW_SPAN)
            {
                rowAndColumnArray[0] = 2;
                rowAndColumnArray[1] = 2;
            } else
            {
                rowAndColumnArray[0] = 1;
                rowAndColumnArray[1] = 3;
            }
        } else if (childrenCount <= 6)
        {
            if (mSpanType == TOP_COL_SPAN || mSpanType == BOTTOM_COL_SPAN || mSpanType == LEFT_ROW_SPAN)
            {
                // 重新设置成3*3的正方形九宫格
                rowAndColumnArray[0] = 3;
                rowAndColumnArray[1] = 3;
            } else
            {
                // Without a span, 4 to 6 images use two rows of ceil(n / 2) columns: 5 images give
                // 2 rows of 3.
                rowAndColumnArray[0] = 2;
                rowAndColumnArray[1] = (childrenCount / 2) + (childrenCount % 2);
            }
        } else
        {
            // Above 6 images, rows of three are used: 7 images give 3 rows.
            rowAndColumnArray[0] = (childrenCount / 3) + (childrenCount % 3 == 0 ? 0 : 1);
            rowAndColumnArray[1] = 3;
        }
    }

    /**
     * 获取View：获取指定position的ImageView
     *
     * @param position 位置
     * @return view
     */
    private ImageView getImageView(final int position)
    {
        ImageView imageView;
        // Views are reused by position, so the listeners attached at creation keep that position
        // for later lists.
        if (position < imageViews.size())
        {
            imageView = imageViews.get(position);
        } else
        {
            // The adapter creates the view only when no cached view exists at this position.
            imageView = mAdapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The adapter is read when the click happens, so a reused view reports the
                    // current adapter and list with its fixed position.
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, position, mAdapter.getImageInfo());
                }
            });
            imageView.setOnLongClickListener(new OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    return mAdapter.onItemImageLongClick(getContext(), NineGridView.this, position, mAdapter.getImageInfo());
                }
            });
            // The cache only grows; views beyond the shown count stay cached after being removed
            // from the layout.
            imageViews.add(imageView);
        }
        return imageView;

    }

    /**
     * Takes pixels, with no dp conversion, and has no effect until the next measure pass.
     */
    public void setGridSpacing(int gridSpacing)
    {
        this.gridSpacing = gridSpacing;
    }

    /**
     * Used on the next measure; the view does not request layout itself.
     */
    public void setSingleImageSize(int singleImageSize)
    {
        this.singleImageSize = singleImageSize;
    }

    /**
     * Divides widths in the measure methods, so it applies from the next measure.
     */
    public void setSingleImageRatio(float singleImageRatio)
    {
        this.singleImageRatio = singleImageRatio;
    }


    /**
     * Counts and overflow badges are worked out in setAdapter, so a new cap applies to the next
     * adapter set.
     */
    public void setMaxSize(int maxSize)
    {
        this.maxImageSize = maxSize;
    }

    public int getMaxSize()
    {
        return this.maxImageSize;
    }

    public void setHasMaxSize(boolean hasMaxSize)
    {
        this.hasMaxSize = hasMaxSize;
    }

    /**
     * Creates the scroller and velocity tracker for any mode so that switching to horizontal
     * works; rows and columns are not recomputed until setAdapter runs again.
     */
    public void setMode(NineGridMode mode)
    {
        this.mode = mode;
        mScroller = new Scroller(getContext());
        mVelocityTracker = VelocityTracker.obtain();
        requestLayout();
    }


    /**
     * Replaces the loader for every instance at once, since the field is static.
     */
    public static void setImageLoader(ImageLoader imageLoader)
    {
        NineGridView.mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader()
    {
        return mImageLoader;
    }

    /**
     * 图片加载接口
     */
    public interface ImageLoader
    {

        /**
         * Called for each child when several images are shown, and for every child in vertical and
         * horizontal modes.
         */
        void onDisplayImage(Context context, ImageView imageView, String url);

        /**
         * Called only for a lone image in fill or grid mode; isKeepOrigin is true when it is shown
         * at original or maximum size.
         */
        void onDisplaySingleImage(Context context, ImageView imageView, String url, boolean isKeepOrigin);

        /**
         * Not called anywhere in this class.
         */
        Bitmap getCacheImage(String url);
    }

}
