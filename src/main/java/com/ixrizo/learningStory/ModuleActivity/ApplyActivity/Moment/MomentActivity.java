/*
 * Shows a paged list of moment posts for the current students, fetched with ObserveApi.getPostList
 * on first display, on pull-to-refresh and on load-more. post sets the page size and starts the
 * first load. Refresh calls getList(true), which replaces the list, and load-more calls
 * getList(false), which appends to it. Paging state lives in the base class's pageUtils and moves
 * forward only after a full page arrives, while each response's size sets smartRefreshLayout's
 * no-more-data flag. Tapping a row opens MomentDetailsActivity with that post's id.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment;

import android.content.Intent;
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
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.ObserveApi;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractB;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractM;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

public class MomentActivity extends AppTitleRefreshActivity {

    private RecyclerView recyclerView;
    private MomentObserveListAdapter momentObserveListAdapter;

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Turns on both pull-to-refresh and load-more, which reach the callbacks below.
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(true);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @Override
    protected void initView() {
        recyclerView=findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_moment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A transparent divider of size 30 only adds spacing between cards.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(30).colorResId(R.color.transparent).build());
        momentObserveListAdapter=new MomentObserveListAdapter(getContext());
        recyclerView.setAdapter(momentObserveListAdapter);
    }

    @Override
    protected void listener() {
        momentObserveListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PostAbstractM>() {
            @Override
            public void onItemClick(View itemView, PostAbstractM data, int position) {
                Intent intent=new Intent(itemView.getContext(),MomentDetailsActivity.class);
                // The post id travels under SkResources.getBundleKey, so the detail screen must
                // read the same key.
                intent.putExtra(SkResources.getBundleKey,data.getPost_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void post() {
        // The page size must be set before the first getList, because each request sends it as
        // per_page_num.
        pageUtils.setPagNum(SkResourceType.per_page_num_15.getValueNum());
        getList(true);
    }

    private void getList(final boolean firstLoad) {
        super.OnPostAll(firstLoad);

        RequestParams requestParams=new RequestParams();

        // Student ids are sent as a JSON array string. If that conversion throws, the parameter is
        // left out and the request is still sent.
        String[] student=MainAppTool.getStudentId();
        try {
            requestParams.put("student_id", new JSONArray(student).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestParams.put("type", SkResourceType.Moments.getValue());
        requestParams.put("query_time_type","-1");
        requestParams.put("first_row",pageUtils.getPage().toString());
        requestParams.put("per_page_num",pageUtils.getPagNum().toString());

        ObserveApi.getPostList(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                MomentActivity.super.OnPostShowSuccess();
                MomentActivity.super.OnPostRefresh(firstLoad);

                PostAbstractB data=(PostAbstractB)responseObj;
                // A missing or empty list on a first load clears the adapter and shows the empty
                // state, whose retry hides that layout and reloads from the start. On load-more,
                // only a toast appears. Both cases mark that there is no more data.
                if(data==null||data.getList()==null||data.getList().size()<=0)
                {
                    if(firstLoad){
                        momentObserveListAdapter.setListAll(null);
                        showEmpty(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout statusLayout) {
                                statusLayout.hide();
                                getList(true);
                            }
                        });
                    }
                    else
                    {
                        toast(R.string.public_nomore_data);
                    }
                    smartRefreshLayout.setNoMoreData(true);
                    return;
                }
                // With a page size of 15, a 15-item response advances the page and keeps load-more
                // open. A 9-item response marks the end and does not advance.
                if(data.getList().size()<pageUtils.getPagNum())
                    smartRefreshLayout.setNoMoreData(true);
                else {
                    pageUtils.nextPage();
                    smartRefreshLayout.setNoMoreData(false);
                }

                // A first load replaces the adapter contents, so refreshing drops earlier pages.
                // Later loads append.
                if(firstLoad){
                    momentObserveListAdapter.setListAll(data.getList());
                } else{
                    momentObserveListAdapter.addItemsToLast(data.getList());
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // The refresh state is ended before the failure is handed on. The retry status
                // layout is shown only for a first load, and its retry always restarts from
                // getList(true).
                MomentActivity.super.OnPostRefresh(firstLoad);
                MomentActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                }).setCallbackType(firstLoad? CallbackType.VISIBLE:CallbackType.GONE).build());
            }
        });

    }
}
