package com.ixrizo.SkSmartRefresh.LoadingLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shows a spinner in place of its content until showContent() is called (e.g. when a page has
 * finished loading). The content is laid out underneath all the time, only hidden.
 */
public class LoadingLayout extends FrameLayout {

    private final FrameLayout mLoadingView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new FrameLayout(context);
        mLoadingView.setBackgroundColor(Color.WHITE);
        mLoadingView.setClickable(true);
        mLoadingView.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showLoading();
    }

    public void showLoading() {
        if (mLoadingView.getParent() == null) {
            addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mLoadingView.bringToFront();
        mLoadingView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        mLoadingView.setVisibility(View.GONE);
    }
}
