package com.ixrizo.baseActivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.xpopup.XPopup;
import com.ixrizo.SkTool.PageUtils;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.Http.CallBack.ResponseFailureStatusCallback;
import com.ixrizo.learningStory.HttpDto.Api.PostTranApi;
import com.ixrizo.learningStory.ModuleActivity.Public.CustomAttachPopup;
import com.ixrizo.learningStory.ModuleActivity.Public.PostTranPopup;
import com.ixrizo.learningStory.ModuleActivity.Public.Translate;
import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.OnTitleBarListener;
import com.ixrizo.skBarTitle.TitleBar;

/**
 * Screen with a title bar over a status layout that holds the page. The page is inflated from
 * getBaseLayoutResId() into the core layout BindInitCore() (activity_general_base_tip_title
 * here; the refresh screens put a refresh layout there), whose ll_base becomes `layout`.
 */
public abstract class AppTitleActivity extends AppActivity implements OnTitleBarListener, ResponseFailureStatusCallback {

    protected StatusLayout layout;
    protected PageUtils pageUtils = new PageUtils();
    private TitleBar mTitleBar;

    /**
     * Builds title bar + status layout, then lets JBaseInitView() fill the status layout.
     */
    @Override
    protected View startBaseLayoutResId() throws Exception {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = (TitleBar) getLayoutInflater().inflate(R.layout.activity_general_base_title, root, false);
        mTitleBar.setOnTitleBarListener(this);
        root.addView(mTitleBar);
        layout = new StatusLayout(this);
        root.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        JBaseInitView();
        return root;
    }

    /**
     * Puts the core layout into `layout`, points `layout` at its ll_base and puts the page there.
     */
    protected View JBaseInitView() throws Exception {
        View view = getLayoutInflater().inflate(BindInitCore(), null);
        layout.addView(view);
        layout = (StatusLayout) view.findViewById(R.id.ll_base);
        layout.addView(getLayoutInflater().inflate(getBaseLayoutResId(), null));
        return view;
    }

    /**
     * 核心布局：必须含有 id 为 ll_base 的 StatusLayout
     */
    public int BindInitCore() {
        return R.layout.activity_general_base_tip_title;
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // The title bar is padded so that it sits below the transparent status bar.
        return super.createStatusBarConfig().titleBar(mTitleBar);
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * Activity.setTitle(..) ends here, so the title bar always shows the activity's title.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void setLeftTitle(CharSequence text) {
        mTitleBar.setLeftTitle(text);
    }

    public void setLeftIcon(Drawable drawable) {
        mTitleBar.setLeftIcon(drawable);
    }

    public void setRightTitle(int id) {
        mTitleBar.setRightTitle(getString(id));
    }

    public void setRightTitle(CharSequence text) {
        mTitleBar.setRightTitle(text);
    }

    public void setRightIcon(int id) {
        mTitleBar.setRightIcon(id);
    }

    public void setRightIcon(Drawable drawable) {
        mTitleBar.setRightIcon(drawable);
    }

    public void setRightIconSize(int width, int height) {
        mTitleBar.setRightIconSize(width, height);
    }

    public void setRightIconGravity(int gravity) {
        mTitleBar.setRightIconGravity(gravity);
    }

    /**
     * 左边的返回键
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    // ------------------------------------------------------------------ request states

    /**
     * 请求开始：显示加载对话框
     */
    public void OnPostShowStart() {
        ShowDialog(ShowType.LOADING);
    }

    /**
     * 请求成功：隐藏加载对话框和状态页
     */
    public void OnPostShowSuccess() {
        hideDialog();
        showComplete();
    }

    /**
     * Start of a list request: a first load (or refresh) starts again from the first page.
     */
    public void OnPostAll(boolean isFirst) {
        if (isFirst) {
            pageUtils.reset();
        }
        OnPostShowStart();
    }

    public void showLoading() {
        layout.showLoading(TEXT_LOADING);
    }

    public void showComplete() {
        layout.hide();
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(StatusLayout.OnRetryListener listener) {
        layout.show(TEXT_EMPTY, listener);
    }

    /**
     * Error page: "network" when offline, otherwise "request failed"
     */
    public void showError(StatusLayout.OnRetryListener listener) {
        layout.show(isConnected() ? TEXT_ERROR : TEXT_NETWORK, listener);
    }

    public void showError(StatusLayout.OnRetryListener listener, int id) {
        layout.show(getString(id), listener);
    }

    public void showSuccess(StatusLayout.OnRetryListener listener, String text) {
        layout.show(text, listener);
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Failed request of a page: handled as onFailure(e); with CallbackType.VISIBLE the error
     * page is shown too, and a tap on it calls the retry listener.
     */
    @Override
    public void onFailure(OkHttpException e, OnStatusLayout onStatusLayout) {
        onFailure(e);
        if (!isSessionExpired(e) && onStatusLayout != null && onStatusLayout.getCallbackType() == CallbackType.VISIBLE) {
            showError(onStatusLayout.getOnRetryListener());
        }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Shakes a view sideways, e.g. a field that failed its check
     */
    public void ShakeClick(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 10 * getResources().getDisplayMetrics().density, 0, 0);
        animation.setDuration(500);
        animation.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(animation);
    }

    /**
     * Long press on a text: a bubble at the view offers to copy the text or to translate it; the
     * translation is shown in a dialog.
     */
    public void getPost(View view, String text) {
        new XPopup.Builder(this)
                .atView(view)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomAttachPopup(this, text).setClickListener(v -> translate(text)))
                .show();
    }

    private void translate(String text) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("text", text);
        PostTranApi.PostTran(params, new ResponseCallback<Translate>() {
            @Override
            public void onSuccess(Translate translate) {
                hideDialog();
                if (translate != null) {
                    new PostTranPopup.Builder(AppTitleActivity.this).setData(translate).show();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                AppTitleActivity.this.onFailure(e);
            }
        });
    }
}
