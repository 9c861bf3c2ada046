package com.ixrizo.SkWidget.LikeView.Iconcountview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;

/**
 * Like button: an icon (app:normalRes / app:selectedRes) and a count beside it. A tap toggles
 * the state, moves the count by one and tells the {@link OnSelectedStateChangedListener};
 * setState, select and setCount change it from code without telling the listener.
 */
public class IconCountView extends LinearLayout {

    private final ImageView mIconView;
    private final TextView mCountView;
    private final int mNormalRes;
    private final int mSelectedRes;
    private final String mZeroText;
    private boolean mSelected;
    private int mCount;
    private OnSelectedStateChangedListener mListener;

    public IconCountView(Context context) {
        this(context, null);
    }

    public IconCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconCountView);
        mNormalRes = ta.getResourceId(R.styleable.IconCountView_normalRes, 0);
        mSelectedRes = ta.getResourceId(R.styleable.IconCountView_selectedRes, mNormalRes);
        String zeroText = ta.getString(R.styleable.IconCountView_zeroText);
        mZeroText = zeroText == null ? "0" : zeroText;
        ta.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mIconView = new ImageView(context);
        addView(mIconView, new LayoutParams(size, size));
        mCountView = new TextView(context);
        mCountView.setPadding(size / 4, 0, 0, 0);
        addView(mCountView);
        update();

        setOnClickListener(v -> {
            setState(!mSelected);
            setCount(mCount + (mSelected ? 1 : -1));
            if (mListener != null) {
                mListener.select(mSelected);
            }
        });
    }

    private void update() {
        mIconView.setImageResource(mSelected ? mSelectedRes : mNormalRes);
        mCountView.setTextColor(mSelected ? 0xFFFF5A5F : 0xFF999999);
        mCountView.setText(mCount <= 0 ? mZeroText : String.valueOf(mCount));
    }

    public void setOnStateChangedListener(OnSelectedStateChangedListener listener) {
        mListener = listener;
    }

    public void setState(boolean selected) {
        mSelected = selected;
        update();
    }

    public void setCount(int count) {
        mCount = Math.max(count, 0);
        update();
    }

    /** Sets the state as a tap would (the count moves by one on a change), without the listener. */
    public void select(boolean selected) {
        if (selected != mSelected) {
            setState(selected);
            setCount(mCount + (selected ? 1 : -1));
        }
    }
}
