package com.ixrizo.SkSmartRefresh.SmartRefresh.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshFooter;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshState;

/**
 * Footer with a state text ("上拉加载更多", "释放立即加载", …), a spinner while loading, and
 * "没有更多数据了" once there is nothing more.
 */
public class ClassicsFooter extends RelativeLayout implements RefreshFooter {

    private final ProgressBar mProgressView;
    private final TextView mTitleView;
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density));
        progressParams.rightMargin = (int) (10 * density);
        center.addView(mProgressView, progressParams);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView.setTextColor(0xFF666666);
        center.addView(mTitleView);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(center, params);
        onStateChanged(RefreshState.None);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        onStateChanged(RefreshState.None);
    }

    @Override
    public void onStateChanged(RefreshState state) {
        mProgressView.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        if (mNoMoreData) {
            mTitleView.setText("没有更多数据了");
            return;
        }
        switch (state) {
            case ReleaseToLoad:
                mTitleView.setText("释放立即加载");
                break;
            case Loading:
                mTitleView.setText("正在加载...");
                break;
            case LoadFinish:
                mTitleView.setText("加载完成");
                break;
            default:
                mTitleView.setText("上拉加载更多");
                break;
        }
    }
}
