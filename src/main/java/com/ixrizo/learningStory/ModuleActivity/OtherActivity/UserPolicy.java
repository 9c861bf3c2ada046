/*
 * Shows the privacy policy page in a WebView inside a screen with a title bar. initView looks up
 * the loading layout, the refresh layout and the WebView. initWidget sets the title and installs a
 * WebViewClient that brings the content forward once a page has finished loading. post starts the
 * load. Both of those steps use the views that initView stores, so initView has to run before
 * them.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkSmartRefresh.LoadingLayout.LoadingLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.baseActivity.AppTitleActivity;

/*
 * 工  程：LearningStory
 * 包  名：com.ixrizo.learningStory.ModuleActivity.OtherActivity
 * 类  名：UserPolicy
 */
public class UserPolicy extends AppTitleActivity {   //自定义标题栏的Activity
    private SmartRefreshLayout smartRefreshLayout;
    private LoadingLayout loading;
    private String mUrl = "";
    private WebView webView; //网页展示


    /**
     * The bottom_in/bottom_out pair is used when the screen opens, and setFinishTransition below
     * uses the top pair when it closes.
     */
    @Override
    protected void setOnCreateTransition() {
        overridePendingTransition(R.anim.bottom_in_activity,
                R.anim.bottom_out_activity);
    }

    @Override
    protected void setFinishTransition() {
        overridePendingTransition(R.anim.top_in_activity,
                R.anim.top_out_activity);
    }

    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.activity_user_policy;
    }

    @Override
    protected void initView() {
        loading = (LoadingLayout) findViewById(com.ixrizo.learningStory.R.id.loading);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(com.ixrizo.learningStory.R.id.refreshLayout);
        webView = (WebView) findViewById(com.ixrizo.learningStory.R.id.web_view);
    }

    @Override
    protected void initWidget() {
        setTitle(getResources().getString(com.ixrizo.SKBaseLibrary.R.string.privacy));   //setTitle()设置标题的字符串

        webView.getSettings().setJavaScriptEnabled(true);  //开启JS支持
        // The client is installed here, before post() calls loadUrl, so the first page load
        // already goes through these overrides.
        webView.setWebViewClient(new WebViewClient(){  //如果不设置WebViewClient，请求会跳转系统浏览器
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Any certificate error stops the request instead of letting it continue.
                handler.cancel();    //  证书校验失败时拒绝加载（https）
            }
            @Override
            public void onPageFinished(WebView view, String url) {    //当Url加载完成的时候调用
                super.onPageFinished(view, url);
                // The loading layout is switched to its content only here, so the loading view
                // stays in front until a page finishes.
                loading.showContent();
            }
        });
    }

    @Override
    protected void listener() {
        // Pure scroll mode lets the page be pulled without starting a refresh or load-more.
        smartRefreshLayout.setEnablePureScrollMode(true);    //设为纯滚动模式
    }

    @Override
    protected void post() {
        mUrl = "https://www.story-app.example/LearningStory/privacy.html";
        webView.loadUrl(mUrl);   //loadUrl()方法用于加载URL
    }
}
