/*
 * Shows the update page in an embedded browser under the title "应用更新". The page's own title and
 * favicon then replace the toolbar title and right icon as they arrive. The back key steps back
 * through the page history before leaving the screen. A load error shows an error state whose
 * retry reloads the page.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MySetting;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.ixrizo.SKBaseLibrary.aop.CheckNet;
import com.ixrizo.baseActivity.AppTitleActivity;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.widget.WebView.BrowserView;

/**
 *  desc   : 应用版本更新界面
 */
public class MySettingInformation extends AppTitleActivity{
    private BrowserView mBrowserView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 表示按返回键时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            // 已处理
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getBaseLayoutResId() {
        return R.layout.adapter_my_gardeninformation;
    }

    @Override
    protected void initView() {
        mBrowserView =findViewById(R.id.wv_browser_view);
    }

    @Override
    protected void initWidget() {
        setTitle("应用更新");
        // 设置生命同步
        mBrowserView.setLifecycleOwner(this);
        mBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        mBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(mBrowserView));
        // The URL is loaded once, when initWidget runs.
        mBrowserView.loadUrl("https://appgallery.huawei.com/app/APP_ID");
    }
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The loading state ends only when the page finishes.
            showComplete();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error view is shown through post, and its retry listener calls reload.
            post(() -> showError(listener -> {
                reload();
            }));
        }
    }
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {
        private AppBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title is ignored, so the toolbar keeps "应用更新".
            if (title == null) {
                return;
            }
            setTitle(title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            if (icon == null) {
                return;
            }
            // The favicon is wrapped as a BitmapDrawable and shown as the right icon.
            setRightIcon(new BitmapDrawable(getResources(), icon));
        }
    }

    @Override
    protected void listener() {}
    @Override
    protected void post(){}
    @CheckNet
    private void reload() {
        mBrowserView.reload();
    }

}
