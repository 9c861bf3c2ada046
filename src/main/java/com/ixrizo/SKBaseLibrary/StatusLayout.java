package com.ixrizo.SKBaseLibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds a page's content and lays a status page (loading, empty, error, success) over it. A tap
 * on the status page calls its retry listener; the listener decides whether to hide() it.
 */
public class StatusLayout extends FrameLayout {

    /**
     * The status page, made on first use and kept as the topmost child.
     */
    private LinearLayout mStatusView;
    private ProgressBar mProgressView;
    private TextView mTextView;
    private OnRetryListener mListener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the status page with a hint; listener may be null.
     */
    public void show(CharSequence hint, OnRetryListener listener) {
        initStatusView();
        mProgressView.setVisibility(GONE);
        showStatusView(hint, listener);
    }

    /**
     * Shows the status page with a spinner and a hint.
     */
    public void showLoading(CharSequence hint) {
        initStatusView();
        mProgressView.setVisibility(VISIBLE);
        showStatusView(hint, null);
    }

    /**
     * 隐藏状态页，显示内容
     */
    public void hide() {
        if (mStatusView != null) {
            mStatusView.setVisibility(GONE);
        }
    }

    private void showStatusView(CharSequence hint, OnRetryListener listener) {
        mListener = listener;
        mTextView.setText(hint);
        mTextView.setVisibility(hint == null ? GONE : VISIBLE);
        // Content added after the status page would cover it, so it is brought back to the top.
        if (indexOfChild(mStatusView) != getChildCount() - 1) {
            bringChildToFront(mStatusView);
        }
        mStatusView.setVisibility(VISIBLE);
    }

    private void initStatusView() {
        if (mStatusView != null) {
            return;
        }
        Context context = getContext();
        mStatusView = new LinearLayout(context);
        mStatusView.setOrientation(LinearLayout.VERTICAL);
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setBackgroundColor(Color.WHITE);
        // Clickable, so touches do not fall through to the content underneath.
        mStatusView.setClickable(true);
        mStatusView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRetry(this);
            }
        });
        mProgressView = new ProgressBar(context);
        mStatusView.addView(mProgressView, new LinearLayout.LayoutParams(dp(48), dp(48)));
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.GRAY);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTextView.setPadding(dp(20), dp(10), dp(20), 0);
        mStatusView.addView(mTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 重试监听
     */
    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}
