/*
 * Plays a monitoring video page in a WebView and closes itself when viewing is not allowed. post
 * loads the address passed by MonitorActivity, while onCreate starts a one-second Timer that
 * checks the passed time windows against the current time. When no window matches, or none was
 * passed, a toast is shown and showRunnable finishes the activity after the ShowTime.TWO delay.
 * onDestroy stops both the timer and the pending runnable.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Monitor;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.baseActivity.AppTitleActivity;
import com.ixrizo.learningStory.HttpDto.Dto.Video.VideoTime;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description : 视频监看
 */
public class MonitorDetailActivity extends AppTitleActivity {
    private String mUrl = "";
    private SmartRefreshLayout smartRefreshLayout;
    private WebView webView;
    /**
     * Viewing windows from the "timeDate" extra; only the timer task reads them.
     */
    private ArrayList<VideoTime> videoTimes;
    private Timer mTimer;

    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.activity_monitor;
    }

    @Override
    protected void setOnCreateTransition() {
        overridePendingTransition(R.anim.bottom_in_activity, R.anim.bottom_out_activity);
    }

    @Override
    protected void setFinishTransition() {
        overridePendingTransition(R.anim.top_in_activity, R.anim.top_out_activity);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(com.ixrizo.learningStory.R.id.refreshLayout);
        webView = findViewById(com.ixrizo.learningStory.R.id.web_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoTimes = getBundle().getParcelableArrayList("timeDate");
        if (videoTimes != null && videoTimes.size() > 0) {
            //开启播放倒计时， 如果时间过了，  直接结束页面
            mTimer = new Timer();
            // Runs at once and then every 1000 ms, so leaving a window ends playback within about
            // a second.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    boolean isTime = false;
                    for (int i = 0; i < videoTimes.size(); i++) {
                        VideoTime videoTime = videoTimes.get(i);
                        // Windows with a missing or empty start or end are ignored; if every
                        // window is like that, the page closes on the first run.
                        if (videoTime != null && videoTime.getStartTime() != null && !videoTime.getStartTime().isEmpty() && videoTime.getEndTime() != null && !videoTime.getEndTime().isEmpty()) {
                            // A result of 0 is taken to mean the current time lies inside the
                            // window; one match is enough.
                            if (SkTime.compareTimeRange(SkTime.getCurrentDayTimeMillis(), videoTime.getStartTime(), videoTime.getEndTime()) == 0) {
                                isTime = true;
                                break;
                            }
                        }
                    }
                    if (!isTime){
                        // The timer cancels itself so the toast and the delayed finish are issued
                        // only once.
                        mTimer.cancel();
                        mTimer.purge();
                        mTimer = null;
                        toast(R.string.bar_title_video_cannot);
                        // Posted through handler, which was created together with the activity on
                        // its thread, so finish does not run on the Timer thread.
                        handler.postDelayed(showRunnable, ShowTime.TWO.getTime());
                    }
                }
            }, 0, 1000);
        } else {
            toast(getContext().getResources().getString(R.string.bar_title_video_cannot));
            handler.postDelayed(showRunnable, ShowTime.TWO.getTime());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this step the timer task would keep firing after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        // Drops a pending finish so it does not run against a destroyed activity.
        handler.removeCallbacks(showRunnable);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_video);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时停止加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the loading state that post started, once the page has loaded.
                showComplete();
            }
        });
    }

    @Override
    protected void listener() {
        // The refresh layout only gives an over-scroll bounce; it triggers no refresh or load.
        smartRefreshLayout.setEnablePureScrollMode(true);
    }

    @Override
    protected void post() {
        showLoading();
        mUrl = getBundle().getString("address");
        webView.loadUrl(mUrl);
    }

    Handler handler = new Handler();
    Runnable showRunnable = new Runnable() {
        // 延迟后结束页面
        @Override
        public void run() {
            // Re-posts itself before finishing, so it repeats every ShowTime.TWO delay until
            // onDestroy removes it.
            handler.postDelayed(this, ShowTime.TWO.getTime());
            finish();
        }
    };
}
