package com.ixrizo.SkWidget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A settings row: a title with an optional icon on the left, a value with an optional icon (an
 * arrow, say) on the right, and the pressed background of a clickable row. In the layout:
 * android:text (title), android:summary (value), android:drawableStart and android:drawableEnd.
 */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;
    private final Drawable mPressedBackground;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        mLeftView = newText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mRightView = newText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        mLeftView.setTextColor(0xFF333333);
        mRightView.setTextColor(0xFF999999);

        // Attribute ids in ascending order, as obtainStyledAttributes needs them.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text,
                android.R.attr.summary, android.R.attr.drawableStart, android.R.attr.drawableEnd});
        mLeftView.setText(ta.getText(0));
        mRightView.setText(ta.getText(1));
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(ta.getDrawable(2), null, null, null);
        setRightDrawable(ta.getDrawable(3));
        ta.recycle();

        if (getBackground() == null) {
            TypedArray bg = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            setBackground(bg.getDrawable(0));
            bg.recycle();
        }
        mPressedBackground = getBackground();
        if (getMinimumHeight() == 0) {
            setMinimumHeight(padding * 3);
        }
    }

    private TextView newText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding / 2);
        view.setPadding(padding, padding * 2 / 3, padding, padding * 2 / 3);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setLeftText(CharSequence text) {
        mLeftView.setText(text);
    }

    public void setRightText(String text) {
        mRightView.setText(text);
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public TextView getRightView() {
        return mRightView;
    }

    /** The icon right of the value; null removes it. */
    public void setRightDrawable(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    /** Whether the row shows the pressed background of a clickable row. */
    public void setBackgroundVisible(boolean visible) {
        setBackground(visible ? mPressedBackground : null);
    }
}
