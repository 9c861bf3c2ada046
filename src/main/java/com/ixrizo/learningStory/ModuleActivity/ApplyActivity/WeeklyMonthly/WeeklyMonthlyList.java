/*
 * Lists a parent's report entries as a paged timeline and opens the details screen for a tapped
 * item. post() and pull-to-refresh call getList(true), and load-more calls getList(false). Each
 * request sends the student ids as a JSON array, plus the row position and page size from
 * pageUtils. A successful page is tinted and handed to both the TimeLine decoration and the
 * adapter, replacing on a first load and appending otherwise, so the two stay in step.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.MonthlyApi;
import com.ixrizo.learningStory.HttpDto.Dto.Monthly.MonthlyB;
import com.ixrizo.learningStory.HttpDto.Dto.Monthly.MonthlyM;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skrecycleview.TimeLine.TimeLine;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;

import java.util.List;

import org.json.JSONArray;

public class WeeklyMonthlyList extends AppTitleRefreshActivity {
    private RecyclerView recyclerView;
    private WeeklyListAdapter weeklyListAdapter;
    private TimeLine timeLine;

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_WeeklyMonthly);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        weeklyListAdapter = new WeeklyListAdapter(this.getContext());
        // The timeline decoration draws beside the adapter's rows, so setResources feeds it
        // exactly the same list as the adapter on every load.
        timeLine = new TimeLine.Builder(this)
                //配置时间
                .setTitleStyle(2, 52)
                .setTitle(getResources().getColor(R.color.public_titleColor), 22)
                //配置垂直线
                .setLine(16, 80, getResources().getColor(R.color.public_dividerColor), 1)
                //配置点
                .setDot(8192)
                .setSameTitleHide()
                .build(SocialMediaSTL2.class);
        recyclerView.addItemDecoration(timeLine);
        recyclerView.setAdapter(weeklyListAdapter);
    }

    @Override
    protected void listener() {
        weeklyListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<MonthlyM>() {
            @Override
            public void onItemClick(View itemView, MonthlyM item, int pos) {
                // The tapped item's monthly id travels under SkResources.getBundleKey, the key
                // WeeklyMonthlyDetailsActivity reads in post() and onRefresh.
                Intent intent = new Intent(itemView.getContext(), WeeklyMonthlyDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, item.getMonthlyID());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(false);
    }

    @Override
    protected void post() {
        getList(true);
    }

    /**
     * firstLoad true means first load or refresh, false means the next page.
     */
    private void getList(boolean firstLoad) {
        super.OnPostAll(firstLoad);
        RequestParams params = new RequestParams();
        try {
            // If collecting the student ids throws, the stack trace is printed and the request
            // still goes out without studentIds.
            String[] studentIDs = MainAppTool.getStudentId();
            JSONArray jsonArray = new JSONArray(studentIDs);
            params.put("studentIds", jsonArray.toString());
            System.out.println("-=-={" + jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("firstRow", pageUtils.getPage().toString());
        params.put("perPageNum", pageUtils.getPagNum().toString());
        MonthlyApi.getListForParents(params, new ResponseCallback<MonthlyB>() {
            @Override
            public void onSuccess(MonthlyB monthlyB) {
                WeeklyMonthlyList.super.OnPostShowSuccess();
                WeeklyMonthlyList.super.OnPostRefresh(firstLoad);
                if (monthlyB != null && monthlyB.getList() != null && monthlyB.getList().size() > 0) {
                    List<MonthlyM> list = monthlyB.getList();
                    // A short page ends paging, while a full one advances pageUtils so the next
                    // load-more asks for the following rows. With a page size of 10, receiving 10
                    // items advances and allows more; receiving 7 marks no more data.
                    if (list.size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    setResources(firstLoad, list);
                } else {
                    // An empty reply on a first load clears the list and shows an empty layout
                    // whose retry reloads from the start. On a load-more it only toasts. Either
                    // way paging stops.
                    if (firstLoad) {
                        weeklyListAdapter.setListAll(null);
                        showEmpty(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout statusLayout) {
                                statusLayout.hide();
                                getList(true);
                            }
                        });
                    } else {
                        toast(R.string.public_nomore_data);
                    }
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException failureException) {
                // Ends the refresh or load-more animation first. The status layout is shown only
                // for a first load (VISIBLE), and its retry always restarts from the first page.
                WeeklyMonthlyList.super.OnPostRefresh(firstLoad);
                WeeklyMonthlyList.super.onFailure(failureException, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                }).setCallbackType(firstLoad ? CallbackType.VISIBLE : CallbackType.GONE).build());
            }
        });
    }

    /**
     * Gives each item a colour from SkResources.getRainBowColor. Then, when flag is true, it
     * replaces the timeline and the adapter with the same list; otherwise it appends that list to
     * both.
     */
    private void setResources(boolean flag, List<MonthlyM> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDrawableColor(SkResources.getRainBowColor(this, 7));
        }
        if (flag) {
            timeLine.replace(list);
            weeklyListAdapter.setListAll(list);
        } else {
            timeLine.addItems(list);
            weeklyListAdapter.addItemsToLast(list);
        }
    }
}
