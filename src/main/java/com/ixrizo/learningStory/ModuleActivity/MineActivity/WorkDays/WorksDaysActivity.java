/*
 * Fetches the current year's per-month working-day counts and shows them as an HTML table inside a
 * BrowserView. getList sends the request on first load (post), on pull-to-refresh and on
 * load-more; a non-empty reply goes to setData, which builds the table markup, wraps it in a
 * styled page and loads it into the view. The web view's clients then drive the screen state: a
 * finished page ends the refresh animation and shows the content, a load error shows an error
 * layout whose retry reloads the page, and the page title and icon feed the title bar.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.WorkDays;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.aop.CheckNet;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.WorkDaysApi;
import com.ixrizo.learningStory.HttpDto.Dto.WorkDay.WorkDaysData;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.widget.WebView.BrowserView;

import java.util.Date;
import java.util.List;

public class WorksDaysActivity extends AppTitleRefreshActivity  {

    /**
     * Looked up in initView and configured in initWidget before setData uses it to show the
     * generated table.
     */
    private BrowserView mBrowserView;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_work_days;
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    @Override
    protected void initView() {
        mBrowserView = findViewById(R.id.wv_browser_view);
    }

    @Override
    protected void initWidget() {
        setTitle(com.ixrizo.SKBaseLibrary.R.string.my_WorkDays);
        mBrowserView.setLifecycleOwner(this);
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are switched on for whatever page the view shows; the
        // generated table itself contains no script.
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK makes the view use cached resources whenever they exist, even
        // expired ones, and go to the network only when nothing is cached.
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        mBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(mBrowserView));
    }

    @Override
    protected void listener() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and load-more both run the same full request for the current year; there is no
        // paging, so load-more rebuilds the whole table.
        getList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList();
    }

    @CheckNet
    private void reload() {
        mBrowserView.reload();
    }

    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {
        private AppBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null or blank-page title falls back to the screen's own string resource, so the
            // title bar keeps the default heading instead of an empty or placeholder title.
            if (title == null || "about:blank".equals(title)) {
                setTitle(com.ixrizo.SKBaseLibrary.R.string.my_WorkDays);
            } else {
                setTitle(title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap bitmap) {
            // Pages without a favicon leave the right icon unchanged.
            if (bitmap == null) {
                return;
            }
            setRightIcon(new BitmapDrawable(getResources(), bitmap));
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ending the refresh here, not in the network callback, keeps the pull indicator
            // running until the table has actually rendered.
            smartRefreshLayout.finishRefresh();
            showComplete();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error layout's retry action calls reload, which carries the @CheckNet
            // annotation, rather than repeating the network request.
            post(() -> showError(layout -> reload()));
        }
    }
    @Override
    protected void post() {
        getList();
    }

    private void getList() {
        // OnPostShowStart and OnPostShowSuccess bracket the request; on failure the base onFailure
        // takes over with a retry that repeats getList.
        OnPostShowStart();
        RequestParams params = new RequestParams();
        // Computed from the current date on every call and sent as the year parameter; the same
        // string labels the table's year row.
        String year = String.valueOf(SkTime.parseYyyy(new Date()));
        params.put("year", year);
        WorkDaysApi.attendanceList(params, new ResponseCallback<List<WorkDaysData>>() {
            @Override
            public void onSuccess(List<WorkDaysData> data) {
                OnPostShowSuccess();
                if (data != null && data.size() > 0) {
                    //返回的是list
                    setData(year, data);
                } else {
                    // A null or empty list leaves whatever table is already loaded and marks the
                    // refresh layout as having no more data.
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_nomore_data);
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException exception) {
                // CallbackType.GONE is passed to the base failure handler together with a retry
                // that calls getList again.
                WorksDaysActivity.super.onFailure(exception, new OnStatusLayout.Builder(layout -> {
                    getList();
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /**
     * Builds a header row, a year row spanning both columns, one row per item in list order, and a
     * final row whose second cell is the sum of all days. For example items (month "1", 22) and
     * (month "2", 18) give two data rows and a total cell of 40. An empty list would still give
     * header, year and a total of 0, but getList only calls this with a non-empty list.
     */
    public void setData(String year, List<WorkDaysData> list) {
        StringBuilder html = new StringBuilder();
        html.append("<tr class=\"title\"><td>国定</td><td>工作日天数</td></tr><tr><td colspan=\"2\">"+year+"年</td></tr>");

        int totalDays = 0;

        for (int i = 0; i < list.size(); i++) {
            WorkDaysData item = list.get(i);
            totalDays += item.getDays();
            html.append(tableRow(item.getMonth(), item.getDays()));
        }
        html.append("<tr><td></td><td>" + totalDays + "</td></tr>");
        String finalData = "<table>" + html.toString() + "</table>";
        String data = wrapHtmlPage(finalData);
        // The markup is passed as a string rather than loaded from a URL, and its encoding
        // argument matches the UTF-8 default set in initWidget.
        mBrowserView.loadDataWithBaseURL("工作日天数", data, "text/html", "utf-8", null);
    }
    //body 样式
    private String wrapHtmlPage(String html) {
        // The stylesheet splits each row into two equal-width bordered cells and stretches the
        // table and any images to the page width.
        return "<html> \n" +
                "<head> \n" +
                "<style type=\"text/css\"> \n" +
                "body {margin: 0 !important;padding: 10 !important;}" +
                "table tr td{width: 50% ;padding: 10px; color: #333;border: 1px solid #333 !important;}"
                + "img { width: 100% !important;}"
                + "table { width: 100% !important; text-align: center;border-collapse: collapse !important;border-spacing: 0 !important; }"
                + "</style> \n" +
                "</head> \n" +
                "<body>" + html + "</body>" +
                "</html>";
    }

    //title 样式
    private String tableRow(String title, int day) {
        // Each cell value goes through SkResources.getValue with an empty-string fallback before
        // being concatenated into the row markup.
        return "<tr><td>" + SkResources.getValue(title, "") + "</td><td>" + SkResources.getValue(day, "") + "</td></tr>";
    }
}
