/*
 * Draws the image, then a band with centred text rotated across one corner, but only when label
 * text is set. Each setter stores its value and invalidates, so a change shows on the next draw.
 */
package com.ixrizo.SkLabelView.L2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with a label band across one corner: 1 top left, 2 top right (the default),
 * 3 bottom left, 4 bottom right.
 */
public class LabelImageView extends AppCompatImageView {

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDistance;
    private final float mThickness;
    /**
     * A value outside 1 to 4 draws at the bottom right, because only 1 and 3 select left and only
     * 1 and 2 select top.
     */
    private int mOrientation = 2;
    private String mText;

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        mThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mBandPaint.setColor(Color.parseColor("#B3449ECA"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setLabelOrientation(int orientation) {
        mOrientation = orientation;
        invalidate();
    }

    public void setLabelText(String text) {
        mText = text;
        invalidate();
    }

    public void setLabelBackgroundColor(int color) {
        mBandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText == null || mText.isEmpty()) {
            return;
        }
        // The band's middle line lies mDistance from the corner, at 45 degrees to the sides.
        float offset = (float) (mDistance / Math.sqrt(2));
        boolean left = mOrientation == 1 || mOrientation == 3;
        boolean top = mOrientation == 1 || mOrientation == 2;
        canvas.save();
        // Moves the origin to the band's centre point. For example, 28 dp at density 2 is 56 px,
        // so the offset is about 39.6 px in from both edges.
        canvas.translate(left ? offset : getWidth() - offset, top ? offset : getHeight() - offset);
        // At the top left and bottom right the band runs from lower left to upper right, hence
        // -45. The other two corners use +45.
        canvas.rotate(left == top ? -45 : 45);
        // At 45 degrees, a line d from the corner crosses the edges d either side of its middle.
        // This half-length therefore spans the band's outer edge from side to side.
        float half = mDistance + mThickness / 2;
        canvas.drawRect(-half, -mThickness / 2, half, mThickness / 2, mBandPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // A baseline at -(ascent+descent)/2 puts the glyphs' vertical middle on the band's centre
        // line.
        canvas.drawText(mText, 0, -(metrics.ascent + metrics.descent) / 2, mTextPaint);
        canvas.restore();
    }
}
