/*
 * Shows a paged list of notices for the current user's students, with pull-to-refresh and
 * load-more. Both gestures and the first post call getList, which asks InformApi for one page
 * using the base class's pageUtils offset and size. On success it either replaces or appends the
 * adapter data, depending on firstLoad, and advances the page only when a full page came back.
 * Empty results and failures show a status layout with a retry that reloads from the first page.
 * Tapping a row opens ApplyInformDetailActivity with that notice's id.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform;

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
import com.ixrizo.learningStory.HttpDto.Api.InformApi;
import com.ixrizo.learningStory.HttpDto.Dto.Inform.InformInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Inform.InformVO;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

public class ApplyInformActivity extends AppTitleRefreshActivity {

    private RecyclerView recyclerView;
    private InformListAdapter informListAdapter;


    @Override
    protected void initView() {
        // rcv comes from the shared general layout returned by getBaseLayoutResId.
        recyclerView = (RecyclerView) findViewById(R.id.rcv);
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Turns on both gestures, which the base class sends to onRefresh and onLoadMore.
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
    protected void initWidget() {
        setTitle(R.string.bar_title_inform);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A transparent divider of size 10 acts only as spacing between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(10).colorResId(R.color.transparent).build());
        informListAdapter = new InformListAdapter(getContext());
        recyclerView.setAdapter(informListAdapter);

    }

    @Override
    protected void listener() {
        // Uses the adapter created in initWidget; if this ran before initWidget, informListAdapter
        // would be null.
        informListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<InformInfo>() {
            @Override
            public void onItemClick(View itemView, InformInfo item, int position) {
                Intent intent = new Intent(ApplyInformActivity.this, ApplyInformDetailActivity.class);
                // The detail screen receives only the notice id, under the shared
                // SkResources.getBundleKey key.
                intent.putExtra(SkResources.getBundleKey, item.getInform_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void post() {
        // The first load counts as a refresh, so its results replace the list.
        getList(true);
    }

    /**
     * firstLoad is true for the first load or a refresh and false for load-more. It decides
     * whether results replace the list or are appended to it.
     */
    private void getList(final boolean firstLoad) {
        super.OnPostAll(firstLoad);
        RequestParams requestParams = new RequestParams();
        // If the student ids fail to serialize, the error is only printed, and the request is
        // still sent without student_ids.
        try {
            String[] studentIds = MainAppTool.getStudentId();
            requestParams.put("student_ids", new JSONArray(studentIds).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestParams.put("first_row", pageUtils.getPage().toString());
        requestParams.put("per_page_num", pageUtils.getPagNum().toString());
        InformApi.getNotifyForParents(requestParams, new ResponseCallback<InformVO>() {
            @Override
            public void onSuccess(InformVO responseObj) {
                ApplyInformActivity.super.OnPostShowSuccess();
                ApplyInformActivity.super.OnPostRefresh(firstLoad);
                if (responseObj != null && responseObj.getList() != null && responseObj.getList().size() > 0) {
                    // Fewer rows than the page size marks the last page without advancing. With a
                    // page size of 10, for example, 10 rows advance the page and keep load-more
                    // on, while 7 rows turn it off.
                    if (responseObj.getList().size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    // A refresh replaces the whole list; a load-more appends to the end.
                    if (firstLoad)
                        informListAdapter.setListAll(responseObj.getList());
                    else
                        informListAdapter.addItemsToLast(responseObj.getList());

                } else {
                    //第一页显示空布局，否则就是没有更多数据
                    if (firstLoad) {
                        // An empty first page clears any stale rows before the empty state is
                        // shown. Its retry hides the status layout and reloads from the first
                        // page.
                        informListAdapter.setListAll(null);
                        showEmpty(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout statusLayout) {
                                statusLayout.hide();
                                getList(true);
                            }
                        });
                    } else
                        toast(R.string.public_nomore_data);
                    // Runs for both empty cases, so load-more stays off until a later success
                    // turns it back on.
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Ends the loading state through the same OnPostRefresh call as the success path.
                // The status layout is visible only for a failed first load, and its retry always
                // reloads from the first page.
                ApplyInformActivity.super.OnPostRefresh(firstLoad);
                ApplyInformActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                }).setCallbackType(firstLoad ? CallbackType.VISIBLE : CallbackType.GONE).build());
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {

    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }
}
