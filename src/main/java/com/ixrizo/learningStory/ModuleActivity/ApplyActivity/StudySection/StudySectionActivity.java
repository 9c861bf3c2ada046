/*
 * Shows a paged list of study-section posts and opens the details screen when a row is tapped. The
 * base activity's refresh and load-more callbacks, and the first post(), all go through getList,
 * which asks StudySectionApi for one page and either replaces the adapter's rows (refresh) or
 * appends them (load more). The shared pageUtils decides which page is requested and only moves
 * forward after a full page arrives. Picture taps from the list are passed to vImageWatcher, and a
 * back press closes that viewer first if it is showing.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkPhoto.ImageWatcher.ImageWatcher;
import com.ixrizo.SkPhoto.ShowSudoku.GlideSimpleLoader;
import com.ixrizo.SkPhoto.ShowSudoku.ImageWatcherHelper;
import com.ixrizo.SkPhoto.ShowSudoku.PicturesLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.StudySectionApi;
import com.ixrizo.learningStory.HttpDto.Dto.StudySection.StudySectionB;
import com.ixrizo.learningStory.HttpDto.Dto.StudySection.StudySectionM;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.List;

public class StudySectionActivity extends AppTitleRefreshActivity {
    private RecyclerView recyclerView;
    /**
     * Full-screen image viewer that the adapter's picture callback opens; it is built in
     * listener() and also checked by onBackPressed.
     */
    private ImageWatcherHelper vImageWatcher;
    private StudySectionListAdapter studySectionListAdapter;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @Override
    public void onBackPressed() {
        // While the viewer is open, back only closes it, so the user stays on the list instead of
        // leaving the activity.
        if (vImageWatcher.getVisibilityState()) {
            vImageWatcher.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Turns on both pull-to-refresh and bottom load-more, which lead to onRefresh and
        // onLoadMore below.
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 底部加载更多
        getList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 刷新
        getList(true);
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_StudySection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(30).colorResId(R.color.transparent).build());
        // The callback reads vImageWatcher when a thumbnail is tapped, not when it is created, so
        // it uses the helper that listener() assigned.
        studySectionListAdapter = new StudySectionListAdapter(getContext()).setOnClickPicture(new PicturesLayout.Callback() {
            @Override
            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViews, List<Uri> urlList) {
                vImageWatcher.show(imageView, imageViews, urlList);
            }
        });
        recyclerView.setAdapter(studySectionListAdapter);
    }

    @Override
    protected void listener() {
        vImageWatcher = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int position) {

                    }
                });
        studySectionListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<StudySectionM>() {
            @Override
            public void onItemClick(View v, StudySectionM obj, int position) {
                Context context = v.getContext();
                // The row's educationID is passed under SkResources.getBundleKey, which
                // StudySectionDetailsActivity reads back with getInt to load the post.
                Intent intent = new Intent(context, StudySectionDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, obj.getEducationID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void post() {
        // 获取所有数据
        getList(true);
    }

    /**
     * isAll true means reload from the current page state and replace the list; false means fetch
     * the next page and append it. OnPostAll runs before the page values are read into the
     * request.
     */
    private void getList(boolean isAll) {
        super.OnPostAll(isAll);
        RequestParams requestParams = new RequestParams();
        // Paging comes from the shared pageUtils; firstRow and perPageNum are sent as strings.
        requestParams.put("firstRow", pageUtils.getPage().toString());
        requestParams.put("perPageNum", pageUtils.getPagNum().toString());
        StudySectionApi.list(requestParams, new ResponseCallback<StudySectionB>() {
            @Override
            public void onSuccess(StudySectionB obj) {
                StudySectionActivity.super.OnPostShowSuccess();
                StudySectionActivity.super.OnPostRefresh(isAll);
                // A null body, a null list and an empty list all take the empty branch below.
                if (obj != null && obj.getList() != null && obj.getList().size() > 0) {
                    // A short page ends paging: with a page size of 10, a reply of 7 rows turns on
                    // no-more-data, while a reply of 10 advances the page and keeps load-more on.
                    if (obj.getList().size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    // Refresh replaces the adapter's rows, while load-more keeps the rows already
                    // shown and adds the new ones after them.
                    if (isAll) {
                        studySectionListAdapter.setListAll(obj.getList());
                    } else {
                        studySectionListAdapter.addItemsToLast(obj.getList());
                    }
                } else {
                    // An empty refresh clears the list and shows the empty-state layout with a
                    // retry, but an empty load-more only shows a toast.
                    if (isAll) {
                        studySectionListAdapter.setListAll(null);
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
                    // Any empty reply stops further load-more until the next refresh changes it
                    // again.
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // The refresh or load animation is stopped before the error is handled, so the
                // spinner does not keep running after a failure.
                StudySectionActivity.super.OnPostRefresh(isAll);
                StudySectionActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        // The failure view is visible only for a full reload, and retry always
                        // reloads the whole list rather than the failed page.
                        getList(true);
                    }
                }).setCallbackType(isAll ? CallbackType.VISIBLE : CallbackType.GONE).build());
            }
        });
    }
}
