package com.ixrizo.skBarTitle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrizo.skBarTitle.style.LightBarStyle;

/**
 * Title bar with a left part (back icon and/or text), a centred title and a right part (text
 * and/or icon). Clicks go to the {@link OnTitleBarListener}. In layouts android:title sets the
 * title, android:text and android:summary the left and right texts, android:drawableStart and
 * android:drawableEnd the left and right icons; without drawableStart the style's back arrow is
 * shown, and drawableStart="@null" shows none.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static LightBarStyle sDefaultStyle = new LightBarStyle();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    private OnTitleBarListener mListener;

    /**
     * Size of the right icon in px; 0 keeps the drawable's own size
     */
    private int mRightIconWidth, mRightIconHeight;
    private int mRightIconGravity = Gravity.END;

    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LightBarStyle style = sDefaultStyle;
        int height = dp(48);
        mLeftView = newPart(context, Gravity.START | Gravity.CENTER_VERTICAL, 14, style.getSideColor(), height);
        mTitleView = newPart(context, Gravity.CENTER, 16, style.getTitleColor(), height);
        mRightView = newPart(context, Gravity.END | Gravity.CENTER_VERTICAL, 14, style.getSideColor(), height);
        mLeftView.setCompoundDrawablePadding(dp(5));
        mRightView.setCompoundDrawablePadding(dp(5));
        mTitleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 2 / 3);
        if (getBackground() == null) {
            setBackground(style.getBackground(context));
        }

        // Standard attributes (aapt cannot pin the library's own attr ids), ids in ascending order as
        // obtainStyledAttributes needs them.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text,
                android.R.attr.title, android.R.attr.summary, android.R.attr.drawableStart, android.R.attr.drawableEnd});
        setLeftTitle(array.getText(0));
        setTitle(array.getText(1));
        setRightTitle(array.getText(2));
        // "@null" reads as no value, so the attribute's presence decides: absent keeps the back arrow.
        setLeftIcon(attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                "drawableStart") == null ? style.getBackIcon(context) : array.getDrawable(3));
        if (array.hasValue(4)) {
            setRightIcon(array.getDrawable(4));
        }
        array.recycle();
    }

    private TextView newPart(Context context, int gravity, int textSize, int color, int height) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextColor(color);
        view.setPadding(dp(15), 0, dp(15), 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, height, gravity));
        return view;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    /**
     * null removes the icon (e.g. the back arrow)
     */
    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setBounds(0, 0, mRightIconWidth > 0 ? mRightIconWidth : drawable.getIntrinsicWidth(),
                    mRightIconHeight > 0 ? mRightIconHeight : drawable.getIntrinsicHeight());
        }
        int gravity = Gravity.getAbsoluteGravity(mRightIconGravity, getLayoutDirection());
        mRightView.setCompoundDrawables(gravity == Gravity.LEFT ? drawable : null, gravity == Gravity.TOP ? drawable : null,
                gravity == Gravity.RIGHT ? drawable : null, gravity == Gravity.BOTTOM ? drawable : null);
        return this;
    }

    /**
     * Sizes in px; applies to the current icon and later ones
     */
    public TitleBar setRightIconSize(int width, int height) {
        mRightIconWidth = width;
        mRightIconHeight = height;
        return setRightIcon(getRightIcon());
    }

    /**
     * Where the right icon sits next to the right text: Gravity.START/LEFT, TOP, END/RIGHT or BOTTOM
     */
    public TitleBar setRightIconGravity(int gravity) {
        mRightIconGravity = gravity;
        return setRightIcon(getRightIcon());
    }

    public Drawable getRightIcon() {
        for (Drawable drawable : mRightView.getCompoundDrawables()) {
            if (drawable != null) {
                return drawable;
            }
        }
        return null;
    }

    public TextView getRightView() {
        return mRightView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
