/*
 * Shows the load-more state as its title, with the spinner visible only while Loading. Once
 * no-more-data is set, the title stays "没有更多数据了" in every state, while the spinner still follows
 * Loading.
 */
package com.ixrizo.SkSmartRefresh.SmartRefresh.footer;

import android.content.Context;
import android.view.View;

import com.ixrizo.SkSmartRefresh.SmartRefresh.ClassicsView;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshFooter;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshState;

/**
 * Footer with a state text ("上拉加载更多", "释放立即加载", …), a spinner while loading, and
 * "没有更多数据了" once there is nothing more.
 */
public class ClassicsFooter extends ClassicsView implements RefreshFooter {

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        onStateChanged(RefreshState.None);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        // Redraws right away as None; clearing the flag brings back the default text.
        onStateChanged(RefreshState.None);
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // Placed before the early return so the spinner is still updated under no-more-data.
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
            // Covers None, PullUpToLoad and every header state.
            default:
                mTitleView.setText("上拉加载更多");
                break;
        }
    }
}
