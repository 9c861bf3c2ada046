/*
 * Lists observation posts in pages and lets the user open one, add one or view an ability prompt.
 * The first load and pull-to-refresh call getList(true), which replaces the list, while load-more
 * calls getList(false), which appends. Paging state lives in the inherited pageUtils: post sets
 * the page size once, each request sends the current page and size, and only a full page advances
 * it. Item clicks open ObserveDetailsActivity with the post id, and the title bar's right button
 * opens ObserveAddActivity.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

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
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.ObserveApi;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractB;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractM;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PromptInfo;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

public class ObserveActivity extends AppTitleRefreshActivity {
    private RecyclerView rcv;
    private ObserveListAdapter adapter;

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Enables both pull-to-refresh and load-more, which arrive at onRefresh and onLoadMore
        // below.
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
    protected void initView() {
        rcv = findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.part_title_observe);
        // The add button is placed in the title bar only when isSpecialPark is false.
        if (!MainApplication.isSpecialPark()) {
            setRightTitle(R.string.observe_addObserve);
        }
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items are separated by a 30-unit divider drawn in the opacity color.
        rcv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(30).colorResId(R.color.opacity).build());
        adapter = new ObserveListAdapter(getContext());
        rcv.setAdapter(adapter);
    }

    @Override
    protected void listener() {
        adapter.setOnPostTranslation(new BaseRecyclerViewAdapter.OnItemLongClickListener<String>() {
            @Override
            public void onItemLongClick(View view, String text, int position) {
                // Long-pressed text from an item is handed to the base class getPost together with
                // the pressed view.
                ObserveActivity.super.getPost(view, text);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PostAbstractM>() {
            @Override
            public void onItemClick(View view, PostAbstractM item, int position) {
                Intent intent = new Intent(view.getContext(), ObserveDetailsActivity.class);
                // The details screen reads the post id back under SkResources.getBundleKey.
                intent.putExtra(SkResources.getBundleKey, item.getPost_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        startActivity(ObserveAddActivity.class);
    }

    public void showAbilityDialog(PromptInfo promptInfo) {
        new ObserveAbilityPopup
                .Builder(this)
                .setData(promptInfo)
                .show();
    }


    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @Override
    protected void post() {
        // The page size is set before the first request so that getList can send it and compare
        // the returned count against it.
        pageUtils.setPagNum(SkResourceType.per_page_num_15.getValueNum());
        getList(true);
    }

    private void getList(boolean firstLoad) {
        OnPostAll(firstLoad);
        RequestParams params = new RequestParams();
        // Student ids are sent as a JSON array string; if building it throws, the request still
        // goes out without student_id.
        String[] student_id = MainAppTool.getStudentId();
        try {
            JSONArray jsonArray = new JSONArray(student_id);
            params.put("student_id", jsonArray.toString());
            System.out.println(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("type", SkResourceType.Observe.getValue());
        params.put("query_time_type", "-1");
        params.put("first_row", pageUtils.getPage() + "");
        params.put("per_page_num", pageUtils.getPagNum() + "");
        ObserveApi.getPostList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                OnPostShowSuccess();
                OnPostRefresh(firstLoad);
                PostAbstractB data = ((PostAbstractB) o);
                // A null response, a null list or an empty list all fall to the else branch below.
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    // a page shorter than the page size is the last one
                    if (data.getList().size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        // Only a full page moves pageUtils forward: with a page size of 15, a
                        // reply of 15 items advances the page and keeps load-more on, while 9
                        // items leaves the page as it is and turns load-more off.
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    if (firstLoad) {
                        adapter.setListAll(data.getList());
                    } else {
                        adapter.addItemsToLast(data.getList());
                    }
                } else {
                    // An empty first load clears the list and shows the empty view, whose retry
                    // hides it and reloads from the first page; an empty load-more only toasts.
                    // Both cases stop further load-more.
                    if (firstLoad) {
                        adapter.setListAll(null);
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
            public void onFailure(OkHttpException e) {
                OnPostRefresh(firstLoad);
                // Retry always reloads from the first page; the status layout is made visible only
                // when the failed request was a first load and is set to GONE for a failed
                // load-more.
                ObserveActivity.super.onFailure(e, new OnStatusLayout
                        .Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                })
                        .setCallbackType(firstLoad ? CallbackType.VISIBLE : CallbackType.GONE)
                        .build());
            }
        });
    }

    /**
     * Shows a loading dialog, fetches the prompt for abilityId and opens ObserveAbilityPopup with
     * it, or toasts an error when the reply is null; the loading dialog is hidden once a reply
     * arrives, whether or not it holds data.
     */
    private void getPromptInfo(String abilityId) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("abilityId", abilityId);
        ObserveApi.getPromptInfo(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                PromptInfo promptInfo = ((PromptInfo) o);
                if (promptInfo != null) {
                    showAbilityDialog(promptInfo);
                } else {
                    toast(R.string.public_error_data);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Failures here use CallbackType.GONE with a retry listener that does nothing.
                ObserveActivity.super.onFailure(e, new OnStatusLayout
                        .Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                })
                        .setCallbackType(CallbackType.GONE)
                        .build());
            }
        });
    }
}
