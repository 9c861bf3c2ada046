/*
 * Base screen that wraps page content in a pull-to-refresh container and picks which gestures are
 * active from getRefreshMode(). JBaseInitView inflates the refresh layout into the inherited
 * `layout` and then repoints `layout` at the inner StatusLayout. It fills that with the subclass
 * content and hands the root to JBaseInitCore, which sets up the gestures. Subclasses override
 * onRefresh/onLoadMore to fetch data and call OnPostRefresh to stop the animation. onFailure wraps
 * the retry callback so the status view hides before the retry runs.
 */
package com.ixrizo.baseActivity;

import android.view.LayoutInflater;
import android.view.View;

import com.ixrizo.SKBaseLibrary.Action.SmartRefreshAction;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.R;

public abstract class AppTitleRefreshActivity extends AppTitleActivity implements SmartRefreshAction {
    private static String TAG = "AppTitleRefreshActivity";
    protected SmartRefreshLayout smartRefreshLayout;

    @Override
    protected View JBaseInitView() throws Exception {
        try {
            // Inflated with no parent, so the root's layout params are not applied until it is
            // added below.
            SmartRefreshLayout view = (SmartRefreshLayout) getLayoutInflater().inflate(BindInitCore(), null);
            // The root must be attached to the current `layout` before `layout` is reassigned, or
            // it would never reach the screen.
            layout.addView(view);
            // From here on `layout` is the inner StatusLayout, so status and retry views cover
            // only the content area.
            layout = (StatusLayout) view.findViewById(R.id.ll_base);
            LayoutInflater inflater = getLayoutInflater();
            View viewContact = inflater.inflate(getBaseLayoutResId(), null);
            layout.addView(viewContact);
            JBaseInitCore(view);
            return view;
        } catch (Exception ex) {
            throw new Exception(TAG + "\t" + "绑定JBaseInitCore()失败！");
        }
    }

    @Override
    public int BindInitCore() {
        return R.layout.activity_general_base_refresh;
    }

    /**
     * One branch per mode, and a listener is registered only for a gesture that is enabled. Any
     * mode other than the three named ones enables both refresh and load-more.
     */
    protected void JBaseInitCore(View view) throws Exception {
        try {
            smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
            // Pure scroll mode keeps only the over-scroll bounce, with no refresh or load-more
            // triggers.
            if (this.getRefreshMode() == ShowRefreshMode.PureScrollMode) {
                this.smartRefreshLayout.setEnablePureScrollMode(true);
                this.smartRefreshLayout.setEnableRefresh(false);
                this.smartRefreshLayout.setEnableLoadMore(false);
            } else if (this.getRefreshMode() == ShowRefreshMode.Refresh) {
                this.smartRefreshLayout.setEnablePureScrollMode(false);
                this.smartRefreshLayout.setEnableRefresh(true);
                this.smartRefreshLayout.setEnableLoadMore(false);
                this.smartRefreshLayout.setOnRefreshListener(this);
            } else if (this.getRefreshMode() == ShowRefreshMode.LoadMore) {
                this.smartRefreshLayout.setEnablePureScrollMode(false);
                this.smartRefreshLayout.setEnableRefresh(false);
                this.smartRefreshLayout.setEnableLoadMore(true);
                this.smartRefreshLayout.setOnLoadMoreListener(this);
            } else {
                this.smartRefreshLayout.setEnablePureScrollMode(false);
                this.smartRefreshLayout.setEnableRefresh(true);
                this.smartRefreshLayout.setEnableLoadMore(true);
                this.smartRefreshLayout.setOnLoadMoreListener(this);
                this.smartRefreshLayout.setOnRefreshListener(this);
            }
        } catch (Exception ex) {
            throw new Exception(TAG + "\t" + "绑定JBaseInitCore()失败！");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        // The default shows no refresh gestures, so subclasses must override this to get refresh
        // or load-more callbacks.
        return ShowRefreshMode.PureScrollMode;
    }


    /**
     * Pass true after a pull-to-refresh and false after a load-more, so the matching indicator
     * stops.
     */
    protected void OnPostRefresh(boolean isRefresh) {
        if (isRefresh)
            smartRefreshLayout.finishRefresh();
        else
            smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onFailure(OkHttpException okHttpException, final OnStatusLayout listener) {
        // Builds a new OnStatusLayout that keeps the caller's callback type but puts its own retry
        // step in front of the caller's.
        super.onFailure(okHttpException, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
            @Override
            public void onRetry(StatusLayout layout) {
                // Hides the status view before delegating, so the retry starts from the content
                // view.
                layout.hide();
                listener.getOnRetryListener().onRetry(layout);
            }
        }).setCallbackType(listener.getCallbackType()).build());
    }
}
