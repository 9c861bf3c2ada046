/*
 * Wraps the popup's layout in a drawn bubble and positions it on every layout pass relative to the
 * Builder's atView, kept inside the popup's bounds. onLayout compares the two views' screen
 * positions, picks above or below, clamps x and y, and passes the arrow's x to the inner
 * BubbleLayout. BubbleLayout reserves padding for the shadow and arrow and paints them. The
 * setters store values, and they refresh padding and drawing only once the bubble exists.
 */
package com.ixrizo.SkDialog.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ixrizo.SkDialog.xpopup.enums.PopupPosition;
import com.ixrizo.SkDialog.xpopup.util.XPopupUtils;

/**
 * A speech-bubble popup attached to the Builder's atView: below it (above when there is no room
 * below), with an arrow pointing at the view's centre. With PopupPosition.Right its right edge
 * lines up with the view's right edge, otherwise it is centred on the view; offsetX/offsetY shift
 * it, and it is kept on screen.
 */
public abstract class BubbleAttachPopupView extends BasePopupView {

    private int bubbleBgColor = Color.WHITE;
    private int bubbleShadowColor = Color.parseColor("#33000000");
    /**
     * Sizes in pixels. arrowRadius stays 0 unless it is set, which leaves the arrow's corners
     * sharp.
     */
    private int bubbleShadowSize, arrowWidth, arrowHeight, arrowRadius;
    private final int cornerRadius;
    private BubbleLayout bubble;

    public BubbleAttachPopupView(Context context) {
        super(context);
        // dp values are converted once: at density 2.0 the shadow is 8 px, the arrow 20 by 16 px
        // and the corners 12 px.
        bubbleShadowSize = XPopupUtils.dp2px(context, 4);
        arrowWidth = XPopupUtils.dp2px(context, 10);
        arrowHeight = XPopupUtils.dp2px(context, 8);
        cornerRadius = XPopupUtils.dp2px(context, 6);
    }

    @Override
    protected View addImplView(View implView) {
        bubble = new BubbleLayout(getContext());
        bubble.addView(implView);
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        // Returns the bubble rather than implView, so BasePopupView's outside-touch check uses the
        // bubble's bounds and translation.
        return bubble;
    }

    public void setBubbleBgColor(int color) {
        bubbleBgColor = color;
        refresh();
    }

    public void setBubbleShadowColor(int color) {
        bubbleShadowColor = color;
        refresh();
    }

    public void setBubbleShadowSize(int size) {
        bubbleShadowSize = size;
        refresh();
    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
        refresh();
    }

    public void setArrowHeight(int height) {
        arrowHeight = height;
        refresh();
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
        refresh();
    }

    /**
     * Before the first show the bubble is null, so values are only stored. The BubbleLayout
     * constructor and onDraw read them once the bubble is built.
     */
    private void refresh() {
        if (bubble != null) {
            bubble.updatePadding();
            bubble.invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo.atView;
        if (bubble == null || atView == null) {
            return;
        }
        // Subtracting the popup's own screen position puts atLeft and atTop in this popup's
        // coordinates, which the translations below need.
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int atLeft = at[0] - self[0];
        int atTop = at[1] - self[1];
        int width = bubble.getWidth();
        int height = bubble.getHeight();
        // Goes above only when below would pass the popup's bottom and there is room above.
        // Example: popup 1000, atView top 800 and height 50, bubble 200 gives 800+50+0+200 = 1050
        // > 1000, and 800-200 >= 0, so up.
        boolean up = atTop + atView.getHeight() + popupInfo.offsetY + height > getHeight() && atTop - height >= 0;
        int x = popupInfo.popupPosition == PopupPosition.Right
                ? atLeft + atView.getWidth() - width : atLeft + (atView.getWidth() - width) / 2;
        // Clamped to the range 0 to getWidth()-width after offsetX. A bubble wider than the popup
        // makes the min negative, and the max then lifts x to 0.
        x = Math.max(0, Math.min(getWidth() - width, x + popupInfo.offsetX));
        int y = up ? atTop - height - popupInfo.offsetY : atTop + atView.getHeight() + popupInfo.offsetY;
        y = Math.max(0, Math.min(getHeight() - height, y));
        bubble.setTranslationX(x);
        bubble.setTranslationY(y);
        // A bubble above the view gets a downward arrow. The arrow x is the atView's centre in
        // bubble coordinates, which onDraw keeps clear of the corners.
        bubble.setArrow(up, atLeft + atView.getWidth() / 2f - x);
    }

    /** Draws the bubble with its arrow and shadow around the popup's layout. */
    private class BubbleLayout extends FrameLayout {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean arrowDown;
        private float arrowX = -1;

        BubbleLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; this turns it on.
            setWillNotDraw(false);
            // Software rendering lets setShadowLayer draw a shadow around a path, which older
            // hardware-accelerated versions do not draw.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            updatePadding();
        }

        void updatePadding() {
            int pad = bubbleShadowSize;
            // Adds the shadow size on every side, plus arrowHeight on the side the arrow points
            // to, so the child never covers the arrow.
            setPadding(pad, pad + (arrowDown ? 0 : arrowHeight), pad, pad + (arrowDown ? arrowHeight : 0));
        }

        void setArrow(boolean down, float x) {
            // Padding changes only when the direction flips, so repeated onLayout calls in the
            // same direction do not request another layout.
            if (down != arrowDown) {
                arrowDown = down;
                updatePadding();
            }
            arrowX = x;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float pad = bubbleShadowSize;
            RectF body = new RectF(pad, pad + (arrowDown ? 0 : arrowHeight),
                    getWidth() - pad, getHeight() - pad - (arrowDown ? arrowHeight : 0));
            // arrowX is -1 until the first setArrow, which centres the arrow. Otherwise it is
            // clamped so the arrow's base stays off the rounded corners: with a body of 100..300,
            // corners of 12 and an arrow of 20, x stays within 122..278.
            float x = arrowX < 0 ? getWidth() / 2f
                    : Math.max(body.left + cornerRadius + arrowWidth / 2f, Math.min(body.right - cornerRadius - arrowWidth / 2f, arrowX));
            Path path = new Path();
            path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
            Path arrow = new Path();
            // The base sits 1 px inside the body so the union overlaps and leaves no seam between
            // arrow and body.
            float base = arrowDown ? body.bottom - 1 : body.top + 1;
            arrow.moveTo(x - arrowWidth / 2f, base);
            arrow.lineTo(x, arrowDown ? body.bottom + arrowHeight : body.top - arrowHeight);
            arrow.lineTo(x + arrowWidth / 2f, base);
            arrow.close();
            path.op(arrow, Path.Op.UNION);
            paint.setColor(bubbleBgColor);
            paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
            // The shadow's blur radius equals the padding reserved on each side, so the shadow
            // fits inside the view.
            paint.setShadowLayer(bubbleShadowSize, 0, 0, bubbleShadowColor);
            canvas.drawPath(path, paint);
        }
    }
}
