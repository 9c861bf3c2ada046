/*
 * Shows push messages as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen that depends on the category when a row is tapped. post() and onRefresh call
 * getList(true), which replaces the adapter's rows, while onLoadMore calls getList(false), which
 * appends them. pageUtils is the shared paging cursor: it supplies the request's firstRow and page
 * size, and it is advanced only after a full page arrives. The base class's getBoolean("type")
 * flag narrows the request to a fixed message_type filter.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.JPushApi;
import com.ixrizo.learningStory.HttpDto.Dto.JPush.JPushTo;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.CookDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment.MomentDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe.ObserveDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.PayDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report.ReportListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection.StudySectionDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan.TeachingPlanDetailsActivity;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

public class JPushListActivity extends AppTitleRefreshActivity{

    private RecyclerView recyclerView;
    /**
     * Created in initWidget, given a click listener in listener(), and filled by getList.
     */
    private JPushNewsAdapter jPushNewsAdapter;

/**
 *  通知列表
 */

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Enables both gestures, so the refresh layout calls onRefresh and onLoadMore below.
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false makes the result append to the current rows and stop the load-more indicator.
        getList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true makes the result replace all rows and stop the refresh indicator.
        getList(true);
    }

    @Override
    protected void initView() {
        recyclerView=findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle("消息列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1).color(Color.parseColor("#DFDFDF")).margin(15).build());
        // listener() calls setOnItemClickListener on this adapter, so it has to be created before
        // that method runs.
        jPushNewsAdapter=new JPushNewsAdapter(getContext());
        recyclerView.setAdapter(jPushNewsAdapter);
    }

    @Override
    protected void listener() {
        jPushNewsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<JPushEntity>() {
            @Override
            public void onItemClick(View itemView, JPushEntity item, int itemPosition) {
                // getMess_category unboxes the category, so a message without one throws here
                // before switchMessageDetail is reached.
                switchMessageDetail(item.getMess_category(),item.getInform_id());
            }
        });
    }
    /**
     * Starts the detail screen for the message's category and passes inform_id under a key that
     * differs per screen: "user_daily_id" as a String for daily logs, "cookId" for recipes and
     * SkResources.getBundleKey elsewhere. Reports ignore the id, the attendance case only closes
     * this list, and a category with no case does nothing.
     */
    private void switchMessageDetail(Integer mess_category,Integer inform_id) {
        switch (mess_category)
        {
            case SkResources.MESSAGE_DAILY://日志通知
            {
                Intent intent = new Intent(getContext(), DailyActivity.class);
                // The daily screen gets the id as text, e.g. 42 becomes "42"; toString also needs
                // a non-null id.
                intent.putExtra("user_daily_id",inform_id.toString());
                startActivity(intent);
            }
                break;
            case SkResources.MESSAGE_INFORM://通知
            {
                Intent intent = new Intent(getContext(), ApplyInformDetailActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
            }
                break;
            case SkResources.MESSAGE_POST://观察记录
            {
                Intent intent = new Intent(getContext(), ObserveDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
            }
                break;
            case SkResources.MESSAGE_REPORT://成绩列表
            {
                startActivity(ReportListActivity.class);
            }
                break;
            case SkResources.MESSAGE_ATTENDANCE://请假
            {
                // Leave messages open no screen; this list is simply closed with finish().
                finish();
            }
                break;
            case SkResources.MESSAGE_COOK://菜谱
            {
                Intent intent = new Intent(getContext(), CookDetailActivity.class);
                intent.putExtra("cookId",inform_id);
                startActivity(intent);
            }
                break;
            case SkResources.MESSAGE_Events://精彩瞬间
            {
                Intent intent = new Intent(getContext(), MomentDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
            }
                break;
            // Principal-mailbox messages open the same detail screen, with the same key, as
            // MESSAGE_INFORM.
            case SkResources.MESSAGE_InformOfGarden: //园长信箱
            {
                Intent intent = new Intent(getContext(), ApplyInformDetailActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
            }
                break;
            case SkResources.MESSAGE_Garden://学习计划
            {
                Intent intent = new Intent(getContext(), StudySectionDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
            }
                break;
            case SkResources.MESSAGE_Teaching://教案
            {
                Intent intent = new Intent(getContext(), TeachingPlanDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
            }
                break;
            case SkResources.MESSAGE_Bill://缴费记录
            {
                Intent intent = new Intent(getContext(), PayDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
            }
                break;
        }
    }
    @Override
    protected void post() {
        getList(true);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    /**
     * Requests one page of messages; firstLoad decides whether the callback stops the refresh or
     * the load-more indicator, whether it replaces or appends rows, and whether an empty result
     * clears the list.
     */
    private void getList(final boolean firstLoad) {
        ShowDialog(ShowType.LOADING);
        RequestParams params=new RequestParams();
        // When the flag is set, the request is limited by the literal message_type list below;
        // otherwise no type filter is sent.
        if(getBoolean("type")){
            //通知
            params.put("message_type", "[3,24]");
        }
        // Both paging values come from pageUtils; in this class only the success callback advances
        // it, via nextPage.
        params.put("firstRow", pageUtils.getPage().toString());
        params.put("per_page_num", pageUtils.getPagNum().toString());
        JPushApi.getJPushMessageList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                hideDialog();
                OnPostShowSuccess();
                // With a null result only the dialog and status calls above run, and the
                // indicators and rows are left untouched.
                if (object != null) {
                    if (firstLoad) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    if (object != null) {
                        JPushTo responseResultList = (JPushTo) object;
                        if (responseResultList.getList() != null && responseResultList.getList().size() > 0) {
                            // A page shorter than SkResourceType.per_page_num_10's value ends
                            // paging, while a full page advances pageUtils and keeps load-more on.
                            // If that value is 10, a page of 7 rows sets no-more-data and leaves
                            // the page unchanged, and a page of 10 rows calls nextPage.
                            if (responseResultList.getList().size() < SkResourceType.per_page_num_10.getValueNum()) {
                                smartRefreshLayout.setNoMoreData(true);
                            } else {
                                pageUtils.nextPage();
                                smartRefreshLayout.setNoMoreData(false);
                            }

                            if (firstLoad) {
                                // setListAll replaces every row, so a refresh drops earlier loaded
                                // pages; addItemsToLast keeps them and appends.
                                jPushNewsAdapter.setListAll(responseResultList.getList());
                            } else {
                                jPushNewsAdapter.addItemsToLast(responseResultList.getList());
                            }
                        } else {
                            // An empty or null list shows a toast; only a first load clears the
                            // whole adapter.
                            toast(R.string.public_nomore_data);
                            if (firstLoad) {
                                jPushNewsAdapter.setListAll(null);
                            }
                            // Any empty result, whether on a first load or not, turns load-more
                            // off.
                            smartRefreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                JPushListActivity.super.OnPostRefresh(firstLoad);
                // The qualified super is needed because inside the anonymous callback the plain
                // name onFailure resolves to the callback's own one-argument method, so the
                // activity's two-argument version would not be found. The status layout callback
                // type is VISIBLE for a failed first load and GONE for a failed load-more.
                JPushListActivity.super.onFailure(failuer, new OnStatusLayout.Builder(
                        new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout statusLayout) {
                                // Retry always reloads the first page, whichever call failed.
                                getList(true);
                            }
                        })
                        .setCallbackType(firstLoad ? CallbackType.VISIBLE : CallbackType.GONE)
                        .build()
                );
            }
        });
    }

}
