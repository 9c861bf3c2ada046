/*
 * Shows the video-monitoring list for the signed-in parent's children. initWidget builds a
 * horizontal child-picker header and the vertical video list. post then filters the application's
 * child list, selects the first eligible child and requests that child's videos. Tapping another
 * child reloads the list, and tapping a video opens MonitorDetailActivity only when the adapter
 * reports it inside a viewing window and it has an HLS address. selectedChild is the state that
 * getList reads, and while it is null no request is sent.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Monitor;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.baseActivity.AppTitleActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.VideoApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Video.VideoB;
import com.ixrizo.learningStory.HttpDto.Dto.Video.VideoM;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyChildAdapter;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.XRecyclerView;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;
import com.ixrizo.skrecycleview.divider.SkRecycleView.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 我的  视频监看
 */
public class MonitorActivity extends AppTitleActivity {
    /**
     * Outer list; it gets the child-picker header as a header view only when at least one eligible
     * child exists.
     */
    private XRecyclerView recyclerView;
    private RecyclerView childItem;
    private DailyChildAdapter dailyChildAdapter;
    private MonitorListAdapter monitorListAdapter;
    /**
     * Child-picker view, inflated once in initWidget and added to recyclerView later by
     * selectFirstChild.
     */
    private View header;
    //是否为特殊学校
    private boolean isPark;
    //监看学生
    private ChildInfo selectedChild;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_daily;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initWidget() {
        setTitle(com.ixrizo.SKBaseLibrary.R.string.bar_title_video);
        isPark = MainApplication.isSpecialPark();
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        // Inflated against the list's parent for layout params but not attached (false); it is
        // attached later through addHeaderView.
        header = getLayoutInflater().inflate(com.ixrizo.SKBaseLibrary.R.layout.adapter_monitor_child, (ViewGroup) recyclerView.getParent(), false);
        childItem = (RecyclerView) header.findViewById(R.id.rcv_ChildItem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childItem.setLayoutManager(linearLayoutManager);
        // Horizontal chips are separated by a fully transparent 30-unit gap rather than a visible
        // line.
        childItem.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).size(30).color(Color.parseColor("#00000000")).build());

        dailyChildAdapter = new DailyChildAdapter(this, com.ixrizo.SKBaseLibrary.R.layout.adapter_daily_child2);
        childItem.setAdapter(dailyChildAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(30)
                .colorResId(com.ixrizo.SKBaseLibrary.R.color.transparent)
                .startSkipCount(2)
                .build());
        monitorListAdapter = new MonitorListAdapter(getContext()).setOnVideoClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VideoM>() {
            @Override
            public void onItemClick(View view, VideoM messageInfo, int position) {
                // MonitorListAdapter reports -1 when the current time is outside every viewing
                // window of that video, so only in-window taps reach the address check.
                if (position != -1) {
                    if (messageInfo.getHlsUrl() != null && !messageInfo.getHlsUrl().isEmpty()) {
                        Intent intent = new Intent(getContext(), MonitorDetailActivity.class);
                        // The HLS URL and the time windows go to the detail screen under the keys
                        // "address" and "timeDate", which MonitorDetailActivity reads back; that
                        // screen re-checks the windows itself.
                        intent.putExtra("address", messageInfo.getHlsUrl());
                        intent.putParcelableArrayListExtra("timeDate", messageInfo.getList());
                        startActivity(intent);
                    } else {
                        toast(com.ixrizo.SKBaseLibrary.R.string.bar_title_video_addressFail);
                    }
                } else {
                    toast(com.ixrizo.SKBaseLibrary.R.string.bar_title_video_cannot);
                }
            }
        });
        recyclerView.setAdapter(monitorListAdapter);
    }

    @Override
    protected void listener() {
        dailyChildAdapter.setOnItemClickListener( new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj, int position) {
                // The picker highlight is updated and the tapped child becomes the one getList
                // queries, so every tap, even on the child already selected, sends a new request.
                dailyChildAdapter.setSelectData(position);
                selectedChild = dailyChildAdapter.getData(position);
                getList();
            }
        });
    }

    @Override
    protected void post() {
        // Must run before getList: it sets selectedChild, and without it getList returns at once.
        selectFirstChild(MainApplication.getChild());
        getList();
    }

    /**
     * 筛选可监看的孩子，特殊学校只保留第一监护人的孩子
     */
    public void selectFirstChild(List<ChildInfo> childList) {
        // Filtered copy; the incoming list is not changed, except that the first kept child is
        // flagged as selected.
        List<ChildInfo> data = new ArrayList<>();
        if (childList != null && childList.size() > 0) {
            for (int i = 0; i < childList.size(); i++) {
                ChildInfo childInfo = childList.get(i);
                if (isPark) {
                    // Example: in a special school with children A (first guardian 1) and B (0),
                    // only A is kept and selected.
                    if (childInfo.getIs_first_guardian() == 1) {
                        data.add(childInfo);
                    }
                } else {
                    data.add(childInfo);
                }
            }
        }
        // With no qualifying child the header is never added and selectedChild stays null, so no
        // video request is made.
        if (data.size() > 0) {
            selectedChild = data.get(0);
            // Flags the chip so the header adapter shows it as selected when the header first
            // appears.
            selectedChild.setSelect(true);
            // header and dailyChildAdapter are created in initWidget, so this method depends on
            // initWidget having run first.
            recyclerView.addHeaderView(header);
            dailyChildAdapter.setListAll(data);
        }
    }

    /**
     * 获取视频列表
     */
    private void getList() {
        //没有可监看的孩子时不请求
        if (selectedChild == null) {
            return;
        }
        // Puts the screen into its loading state; onSuccess or onFailure ends it.
        super.OnPostShowStart();
        RequestParams requestParams = new RequestParams();
        // Sent as a one-element array string; for example, user id 42 gives "[42]".
        requestParams.put("studentIds", "[" + selectedChild.getUser_id() + "]");
        // Paging values come from the inherited pageUtils; pull-to-refresh and load-more are
        // disabled, so nothing here advances them.
        requestParams.put("first_row", pageUtils.getPage().toString());
        requestParams.put("per_page_num", pageUtils.getPagNum().toString());
        VideoApi.listForParents(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                MonitorActivity.super.OnPostShowSuccess();
                VideoB lstData = (VideoB) responseObj;
                // A null or empty result clears the adapter's current list and shows a toast.
                if (lstData != null && lstData.getList() != null && lstData.getList().size() > 0) {
                    // Replaces rather than appends, so switching child discards the previous
                    // child's videos.
                    monitorListAdapter.setListAll( lstData.getList());
                } else {
                    monitorListAdapter.setListAll(new ArrayList<VideoM>());
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_nomore_data);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // The retry action re-runs getList for whichever child is selected at retry time.
                MonitorActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList();
                    }
                }).build());
            }
        });
    }
}
