package com.ixrizo.SkSmartRefresh.SmartRefresh.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrizo.SkSmartRefresh.SmartRefresh.DynamicTimeFormat;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshHeader;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshState;

import java.util.Date;

/**
 * Header with a state text ("下拉可以刷新", "释放立即刷新", …), a spinner while refreshing and,
 * once a time format is set, the time of the last refresh.
 */
public class ClassicsHeader extends RelativeLayout implements RefreshHeader {

    private final ProgressBar mProgressView;
    private final TextView mTitleView;
    private final TextView mTimeView;
    private DynamicTimeFormat mTimeFormat;

    public ClassicsHeader(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density));
        progressParams.rightMargin = (int) (10 * density);
        center.addView(mProgressView, progressParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleView = newText(context, 15, 0xFF666666);
        mTimeView = newText(context, 12, 0xFF999999);
        mTimeView.setVisibility(GONE);
        texts.addView(mTitleView);
        texts.addView(mTimeView);
        center.addView(texts);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(center, params);
        onStateChanged(RefreshState.None);
    }

    private static TextView newText(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    /**
     * The format of the last-refresh line; without one that line stays hidden
     */
    public ClassicsHeader setTimeFormat(DynamicTimeFormat format) {
        mTimeFormat = format;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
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
                    mTimeView.setText(mTimeFormat.format(new Date()));
                    mTimeView.setVisibility(VISIBLE);
                }
                break;
            default:
                mTitleView.setText("下拉可以刷新");
                break;
        }
    }
}
