/*
 * Shows the refresh state as its title, with the spinner visible only while Refreshing. A smaller
 * grey line under the title stays hidden until the first RefreshFinish with a time format set, and
 * from then on shows when that refresh finished.
 */
package com.ixrizo.SkSmartRefresh.SmartRefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.SkSmartRefresh.SmartRefresh.ClassicsView;
import com.ixrizo.SkSmartRefresh.SmartRefresh.DynamicTimeFormat;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshHeader;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshState;

import java.util.Date;

/**
 * Header with a state text ("下拉可以刷新", "释放立即刷新", …), a spinner while refreshing and,
 * once a time format is set, the time of the last refresh.
 */
public class ClassicsHeader extends ClassicsView implements RefreshHeader {

    private final TextView mTimeView;
    private DynamicTimeFormat mTimeFormat;

    public ClassicsHeader(Context context) {
        super(context);
        // 12sp, lighter grey, added to the column below the title.
        mTimeView = newText(context, 12, 0xFF999999);
        mTimeView.setVisibility(GONE);
        mTexts.addView(mTimeView);
        onStateChanged(RefreshState.None);
    }

    /**
     * The format of the last-refresh line; without one that line stays hidden
     */
    public ClassicsHeader setTimeFormat(DynamicTimeFormat format) {
        // Takes effect at the next RefreshFinish; returns the header so calls chain.
        mTimeFormat = format;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // The spinner follows Refreshing alone, whatever the title shows.
        mProgressView.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        switch (state) {
            case ReleaseToRefresh:
                mTitleView.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitleView.setText("正在刷新...");
                break;
            case RefreshFinish:
                mTitleView.setText("刷新完成");
                if (mTimeFormat != null) {
                    // Formats the moment the refresh finished; the line then stays visible through
                    // later states.
                    mTimeView.setText(mTimeFormat.format(new Date()));
                    mTimeView.setVisibility(VISIBLE);
                }
                break;
            default:
                // Covers None, PullDownToRefresh and every footer state.
                mTitleView.setText("下拉可以刷新");
                break;
        }
    }
}
