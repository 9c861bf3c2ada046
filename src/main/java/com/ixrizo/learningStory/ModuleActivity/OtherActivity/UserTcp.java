/*
 * Shows the user agreement page in a WebView inside a screen with a title bar, in the same way as
 * the privacy policy screen. It reuses the activity_user_policy layout, so it expects the same
 * loading, refreshLayout and web_view ids. The views are looked up in initView, configured in
 * initWidget and loaded in post. initView therefore has to run first.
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
 * 类  名：UserTcp
 */
public class UserTcp extends AppTitleActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private LoadingLayout loading;
    private WebView webView;
    private String mUrl = "";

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
        // This is the privacy screen's layout. Only the title and the URL loaded in post() make
        // this screen differ.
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
        setTitle(getResources().getString(com.ixrizo.SKBaseLibrary.R.string.tcp));

        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl in post(), so that first load already reports to
        // onPageFinished.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // On a certificate error the load is cancelled rather than continued.
                handler.cancel();    //  证书校验失败时拒绝加载（https）
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading layout shows the page only after loading finishes. Until then the
                // loading view covers it.
                loading.showContent();
            }
        });
    }

    @Override
    protected void listener() {
        // Pure scroll mode keeps the pull gesture without triggering refresh or load-more.
        smartRefreshLayout.setEnablePureScrollMode(true);
    }

    @Override
    protected void post() {
        mUrl = "https://www.story-app.example/LearningStory/user_agreement.html";
        webView.loadUrl(mUrl);
    }
}
