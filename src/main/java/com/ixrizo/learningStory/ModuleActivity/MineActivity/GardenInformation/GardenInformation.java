/*
 * Shows the garden introduction for the current student IDs as one HTML page inside a browser
 * view, with a title bar and pull-to-refresh. The first load, pull-to-refresh and load-more all
 * call getList. getList sends the student IDs to MyApi.introduce. On success, setData joins every
 * returned entry's introduction into one HTML string and loads it into the browser view. The view
 * client's page-finished callback ends the refresh animation and shows the content, and a load
 * error shows an error state whose retry reloads the web view. The back key walks the web history
 * before it leaves the screen.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.GardenInformation;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SKBaseLibrary.aop.CheckNet;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.MyApi;
import com.ixrizo.learningStory.HttpDto.Dto.GardenInformation.GardenInformationM;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.learningStory.widget.WebView.BrowserView;

import java.util.List;

import org.json.JSONArray;

/**
 * 园所信息
 */
public class GardenInformation extends AppTitleRefreshActivity {

    /**
     * Set in initView; initWidget and every later callback dereference it, so none of them may run
     * before initView.
     */
    private BrowserView mBrowserView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's own history, and only with nothing left to go
        // back to does the superclass handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            // Returning true consumes the key so the activity stays open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.Refresh;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // getList sends no page number, so load-more fetches the same data as refresh and setData
        // replaces the page instead of appending to it.
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList();
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.adapter_my_gardeninformation;
    }

    @Override
    protected void initView() {
        mBrowserView = findViewById(R.id.wv_browser_view);
    }

    @Override
    protected void initWidget() {
        setTitle(com.ixrizo.SKBaseLibrary.R.string.my_garden_information);
        mBrowserView.setLifecycleOwner(this);
        // The HTML may rely on scripts and DOM storage; LOAD_CACHE_ELSE_NETWORK serves cached
        // resources whenever they exist, even stale ones, and uses the network only on a cache
        // miss.
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The view client drives the status layout and ends the refresh; the chrome client sets
        // the title and the right-hand icon.
        mBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        mBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(mBrowserView));
    }

    @Override
    protected void listener() {
    }

    @CheckNet
    private void reload() {
        // Re-renders the content currently in the web view; it does not call getList, so no new
        // server data is fetched.
        mBrowserView.reload();
    }

    @Override
    protected void post() {
        getList();
    }

    public void setData(List<GardenInformationM> list) {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // A null introduction becomes "", then goes through translation; "<br><br>" is added
            // before getHtmlValue2 runs, so the breaks are converted with the text. Two entries
            // "A" and "B" give the converted "A<br><br>" followed by the converted "B<br><br>".
            html.append(SkResources.getHtmlValue2(SkResources.translation(SkResources.getValue(list.get(i).getIntroduce(), "").toString()) + "<br><br>"));
        }
        // Loading replaces whatever page was shown, so each successful response redraws the whole
        // introduction.
        mBrowserView.loadDataWithBaseURL("园所信息", html.toString(), "text/html", "utf-8", null);
    }


    //获取园所信息
    private void getList() {
        // Tells the base class a request is starting; onSuccess pairs this with OnPostShowSuccess.
        OnPostShowStart();
        RequestParams requestParams = new RequestParams();
        String[] id = MainAppTool.getStudentId();
        try {
            // A String[] such as {"12","34"} is sent as the text ["12","34"]; if building the
            // array throws, the trace is printed and the request goes out without studentIds.
            JSONArray array = new JSONArray(id);
            requestParams.put("studentIds", array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApi.introduce(requestParams, new ResponseCallback<List<GardenInformationM>>() {
            @Override
            public void onSuccess(List<GardenInformationM> list) {
                GardenInformation.super.OnPostShowSuccess();
                if (list != null && list.size() > 0) {
                    // If getPagNum() returns 10 and 4 entries arrive, no more data is signalled;
                    // 10 or more advances the page counter and re-enables loading.
                    if (list.size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    setData(list);
                } else {
                    // Nothing is loaded into the browser view on this branch, so the earlier
                    // content stays visible.
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_nomore_data);
                    smartRefreshLayout.setNoMoreData(true);
                }

            }

            @Override
            public void onFailure(OkHttpException e) {
                // Hands the error to the base class with a status layout whose retry runs the
                // whole request again.
                GardenInformation.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        getList();
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }


    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Posted so the error view is shown on a later turn of the message loop, not inside
            // the WebView callback; its retry only reloads the web view.
            post(() -> showError(listener -> reload()));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page load ends the pull-to-refresh animation and switches the status
            // layout to content; a refresh started by getList ends here.
            smartRefreshLayout.finishRefresh();
            showComplete();
        }
    }

    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView mBrowserView) {
            super(mBrowserView);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title or "about:blank" falls back to the fixed title resource, so the bar is
            // never blank.
            if (title != null && !"about:blank".equals(title)) {
                setTitle(title);
            } else {
                setTitle(com.ixrizo.SKBaseLibrary.R.string.my_garden_information);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // A null icon leaves the current right-hand icon unchanged.
            if (icon == null) {
                return;
            }
            setRightIcon(new BitmapDrawable(getResources(), icon));
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }
}
