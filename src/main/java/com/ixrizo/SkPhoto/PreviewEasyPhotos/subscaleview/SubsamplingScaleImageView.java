/*
 * Feeds every touch to a ScaleGestureDetector and then to a GestureDetector. The first pinch
 * switches the view from FIT_CENTER to MATRIX, starting from the fitted matrix. The scale field
 * tracks the total zoom; it decides whether drags pan the image and whether the parent may
 * intercept touches. A double tap resets both the scale and the scale type.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos.subscaleview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A zoomable image view: pinch to zoom (1x to 4x), drag to pan while zoomed, double tap to fit
 * again. A single tap and a long press reach the view's click and long-click listeners.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // Zooming starts from the fitted image.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // The factor keeps the total zoom within 1 to 4. For example, at scale 3.5 a
                // gesture factor of 1.5 wants 5.25, which is clamped to 4, so the applied factor
                // is 4/3.5 ≈ 1.14.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                // Scaling around the fingers' focus keeps the point under them in place.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // FIT_CENTER discards the zoomed matrix; since the scale type is then no longer
                // MATRIX, the next pinch copies the fitted matrix again.
                scale = 1f;
                setScaleType(ScaleType.FIT_CENTER);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed tap excludes a double tap's first tap, so resetting the zoom does
                // not also fire the click.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed the drag pans the image instead of paging the parent.
        if (getParent() != null) {
            // A second finger also blocks the parent, so a pinch that starts at fit size is not
            // taken as a page swipe.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }
}
