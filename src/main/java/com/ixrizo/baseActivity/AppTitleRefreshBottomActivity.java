/*
 * Variant of the refresh screen with a fixed bottom area under the refreshable content. It
 * inflates a RelativeLayout root that holds the refresh container and a bottom container. The
 * refresh setup runs on the inner refresh view, and then the layout from
 * getBaseBottomLayoutResId() is placed in the bottom container.
 */
package com.ixrizo.baseActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.learningStory.R;

public abstract class AppTitleRefreshBottomActivity extends AppTitleRefreshActivity {
    private static String TAG = "AppTitleRefreshBottomActivity";

    @Override
    public int BindInitCore() {
        return R.layout.activity_general_base_refresh_bottom;
    }

    /**
     * Return 0 for no bottom content, or a layout resource to place in the bottom area.
     */
    protected abstract int getBaseBottomLayoutResId();

    @Override
    protected View JBaseInitView() throws Exception {
        try {
            RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(BindInitCore(), null);
            layout.addView(view);
            layout = (StatusLayout) view.findViewById(R.id.ll_base);
            LayoutInflater inflater = getLayoutInflater();
            View viewContact = inflater.inflate(getBaseLayoutResId(), null);
            layout.addView(viewContact);
            // Unlike the parent, the root here is a RelativeLayout, so the SmartRefreshLayout is
            // looked up by id before it is configured.
            JBaseInitCore(view.findViewById(R.id.refreshLayout));
            startBaseBottomLayoutResId(view);
            return view;
        } catch (Exception ex) {
            throw new Exception(TAG + "\t" + "绑定JBaseInitView()失败！");
        }
    }

    protected void startBaseBottomLayoutResId(RelativeLayout view) throws Exception {
        try {
            int layoutResId = getBaseBottomLayoutResId();
            // A value of 0 skips inflation and leaves the bottom container empty.
            if (layoutResId != 0) {
                DividerLinearLayout ll_bottom = (DividerLinearLayout) view.findViewById(R.id.ll_bottom);
                LayoutInflater inflater = getLayoutInflater();
                View viewContact = inflater.inflate(layoutResId, null);
                ll_bottom.addView(viewContact);
            }
        } catch (Exception ex) {
            throw new Exception(TAG + "getBaseBottomLayoutResId()" + "\t");
        }
    }
}
