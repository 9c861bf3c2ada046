package com.ixrizo.SkWidget.LikeView.Iconcountview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Like button: an icon (android:src, a selector whose state_selected item is the chosen icon; a
 * star by default) and a count beside it. A tap toggles
 * the state, moves the count by one and tells the {@link OnSelectedStateChangedListener};
 * setState, select and setCount change it from code without telling the listener.
 */
public class IconCountView extends LinearLayout {

    private final ImageView mIconView;
    private final TextView mCountView;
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
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        Drawable icon = ta.getDrawable(0);
        ta.recycle();
        if (icon == null) {
            StateListDrawable star = new StateListDrawable();
            star.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on));
            star.addState(new int[0], ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off));
            icon = star;
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mIconView = new ImageView(context);
        mIconView.setImageDrawable(icon);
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
        mIconView.setSelected(mSelected);
        mCountView.setTextColor(mSelected ? 0xFFFF5A5F : 0xFF999999);
        mCountView.setText(String.valueOf(mCount));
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
