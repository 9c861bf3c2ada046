package com.ixrizo.SkWidget.Sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the path of the finger in the pen colour over the back colour, with an
 * optional hint text in the middle while nothing is drawn; saveToBitmap hands back the drawing.
 */
public class LinePathView extends View {

    private final Paint mPenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mBackColor = Color.TRANSPARENT;
    private String mText;
    private boolean mTouched;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPenPaint.setColor(Color.BLACK);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
        mPenPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        mTextPaint.setColor(Color.LTGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    public void setBackColor(int color) {
        mBackColor = color;
        invalidate();
    }

    public void setPenColor(int color) {
        mPenPaint.setColor(color);
        invalidate();
    }

    /** Hint shown in the middle of the empty pad; it is not part of the saved drawing. */
    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void clear() {
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                // A dot, so that a tap without a move leaves a mark.
                mPath.lineTo(event.getX() + 0.1f, event.getY());
                mTouched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSign(canvas);
        if (!mTouched && mText != null && !mText.isEmpty()) {
            canvas.drawText(mText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
        }
    }

    private void drawSign(Canvas canvas) {
        canvas.drawColor(mBackColor);
        canvas.drawPath(mPath, mPenPaint);
    }

    /**
     * The drawing as a bitmap of the view's size; with clearBlank, cut to the drawn part plus
     * blank pixels of margin on each side.
     */
    public Bitmap saveToBitmap(boolean clearBlank, int blank) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawSign(new Canvas(bitmap));
        if (!clearBlank || !mTouched) {
            return bitmap;
        }
        RectF bounds = new RectF();
        mPath.computeBounds(bounds, true);
        int left = Math.max((int) bounds.left - blank, 0);
        int top = Math.max((int) bounds.top - blank, 0);
        int right = Math.min((int) bounds.right + blank, bitmap.getWidth());
        int bottom = Math.min((int) bounds.bottom + blank, bitmap.getHeight());
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
