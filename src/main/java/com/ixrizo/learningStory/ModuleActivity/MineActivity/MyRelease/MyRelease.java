/*
 * Shows the current user's own posts of the Observe type as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen when a row is tapped. post() shows the loading state and
 * makes the first request. onRefresh and onLoadMore both call getPostList, whose flag decides
 * whether paging restarts, whether the adapter is replaced or appended to, and which refresh
 * indicator is finished. recordPageInfo is the paging cursor shared by these calls and moves
 * forward only after a full page arrives.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyRelease;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.PageUtils;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.MyApi;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractB;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractM;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.XHorizontalDividerItemDecoration;

public class MyRelease extends AppTitleRefreshActivity {

    //我的发布列表
    private RecyclerView rcv_release;
    //项目适配器
    private MyReleaseAdapter myReleaseAdapter;
    //分页参数
    private PageUtils recordPageInfo = new PageUtils();


    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getPostList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPostList(true);
    }

    @Override
    protected void initView() {
        rcv_release = findViewById(R.id.rcv_release);
    }

    @Override
    protected void initWidget() {
        setTitle(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_Personal_my_release));
        //设置布局管理器
        rcv_release.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                //条目宽度铺满，高度自适应
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        // Three-pixel light gray divider between rows.
        rcv_release.addItemDecoration(new XHorizontalDividerItemDecoration.Builder(getContext()).size(3).color(Color.parseColor("#F6F6F6")).build());
        myReleaseAdapter = new MyReleaseAdapter(getContext());
        rcv_release.setAdapter(myReleaseAdapter);
    }

    @Override
    protected void listener() {
        myReleaseAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PostAbstractM>() {
            @Override
            public void onItemClick(View view, PostAbstractM data, int position) {
                Intent intent = new Intent(view.getContext(), MyReleaseActivity.class);
                // Only the post id is passed; MyReleaseActivity reads it back with getInt under
                // the same key and loads the detail itself.
                intent.putExtra(SkResources.getBundleKey, data.getPost_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void post() {
        showLoading();
        //获取我的发布
        getPostList(true);
    }

    //获取我的发布
    private void getPostList(boolean isRefresh) {
        RequestParams params = new RequestParams();
        if (isRefresh) {
            // This must run before the params are built, otherwise first_row would still carry the
            // cursor left by earlier load-more calls.
            recordPageInfo.reset();
        }
        //类型
        params.put("type", SkResourceType.Observe.getValue());
        params.put("first_row", recordPageInfo.getPage().toString());
        params.put("per_page_num", recordPageInfo.getPagNum().toString());
        MyApi.getMyPostList(params, new ResponseCallback<PostAbstractB>() {
            @Override
            public void onSuccess(PostAbstractB model) {
                showComplete();
                // One callback serves both gestures, so the flag picks which indicator to stop.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                if (model != null && model.getList() != null && model.getList().size() > 0) {
                    // A short page ends paging: with a page size of 10, receiving 7 rows disables
                    // load-more and leaves the cursor where it is. Receiving exactly 10 moves the
                    // cursor on and keeps load-more enabled, so the next call may return an empty
                    // list, which the last branch handles.
                    if (model.getList().size() < recordPageInfo.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        recordPageInfo.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    if (isRefresh) {
                        myReleaseAdapter.setListAll(model.getList());
                    } else {
                        myReleaseAdapter.addItemsToLast(model.getList());
                    }
                } else if (isRefresh) {
                    showEmpty();
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // The indicator is stopped first so it does not keep spinning while the inherited
                // onFailure shows the error.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                MyRelease.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }


    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_my_release;
    }
}
