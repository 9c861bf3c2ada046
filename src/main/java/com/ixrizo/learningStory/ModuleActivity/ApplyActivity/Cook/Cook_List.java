/*
 * Lists cook records page by page and opens a detail screen on tap. post and pull-to-refresh call
 * getList(true), which replaces the adapter contents; load-more calls getList(false), which
 * appends. Paging state lives in the inherited pageUtils, and the end-of-data flag lives on
 * smartRefreshLayout. The title depends on MainApplication.isSpecialPark, which initView reads
 * before initWidget uses it. The right title-bar button opens a bottom menu of four display
 * styles.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.MenuDialog;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.CookApi;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookListB;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookListM;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail3.CookDetailActivity3;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

public class Cook_List extends AppTitleRefreshActivity {

    private RecyclerView recyclerView;
    private CookListAdapter cookListAdapter;
    /**
     * Index of the style last picked in the right-button menu; it starts at 0.
     */
    int position =0;


    @Override
    public void onRightClick(TitleBar titleBar) {
        new MenuDialog.Builder(getContext())
                .setList("样式一:时间轴","样式二：单张折叠","样式三：两列折叠","样式四：瀑布流式")
                .setListener((dialog, position, data) -> {
                    // this is needed because the lambda's own position parameter shadows the
                    // field.
                    this.position = position;

                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }


    /**
     * Set once in initView and read in initWidget to choose between two title strings.
     */
    boolean isPark;
    @Override
    protected void initView() {
        isPark = MainApplication.isSpecialPark();
        recyclerView = findViewById(R.id.rcv);
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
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
        if(isPark) {
            setTitle(R.string.bar_title_cook1);
        } else {
            setTitle(R.string.bar_title_cook);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(15)
                .colorResId(R.color.public_bg_default_color).build());

        cookListAdapter = new CookListAdapter(getContext());

        recyclerView.setAdapter(cookListAdapter);
    }

    @Override
    protected void listener() {
        //点击
        cookListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CookListM>() {
            @Override
            public void onItemClick(View view, CookListM model, int position) {
                // A tap opens CookDetailActivity3 and passes the record's cook_id under the extra
                // key cookId.
                Intent intent = new Intent(view.getContext(), CookDetailActivity3.class);

                intent.putExtra("cookId",model.getCook_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void post() {
        getList(true);
    }

    private void getList(boolean isRefresh) {
        // OnPostAll gets the same flag before the request, and OnPostRefresh gets it after the
        // reply, on both success and failure.
        super.OnPostAll(isRefresh);
        RequestParams params = new RequestParams();

        // Student ids are sent as one JSON array string. If building it throws, the stack trace is
        // printed and the request goes out without student_ids.
        String [] studentIds = MainAppTool.getStudentId();
        JSONArray jsonArray1 = null;
        try {
            jsonArray1 = new JSONArray(studentIds);
            params.put("student_ids", jsonArray1.toString());

            System.out.println("-=-={"+jsonArray1.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("start_time",null);
        params.put("end_time",null);
        // first_row and per_page_num come from pageUtils, which advances only after a full page
        // arrives.
        params.put("first_row",pageUtils.getPage().toString());
        params.put("per_page_num",pageUtils.getPagNum().toString());
        CookApi.getCookList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                Cook_List.super.OnPostShowSuccess();
                Cook_List.super.OnPostRefresh(isRefresh);
                CookListB data = (CookListB) o;
                if (data!=null && data.getList()!=null && data.getList().size() > 0) {
                    // A page shorter than the page size is taken as the last one. Example with a
                    // page size of 10: 10 items advance pageUtils and keep load-more on, while 7
                    // items mark no more data and leave the page unchanged.
                    if (data.getList().size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }

                    // A refresh replaces the list, and load-more appends to it.
                    if (isRefresh) {
                        cookListAdapter.setListAll(data.getList());
                    } else {
                        cookListAdapter.addItemsToLast(data.getList());
                    }
                } else {
                    // An empty refresh clears the list and shows the empty view, whose retry hides
                    // that view and reloads from the start. An empty load-more only shows a toast.
                    // Either way, load-more is switched off.
                    if (isRefresh) {
                        cookListAdapter.setListAll(null);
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
            public void onFailure(OkHttpException failMsg) {
                // The refresh or load-more state ends before the failure is reported. The error
                // view appears only for a refresh, and its retry always reloads with isRefresh
                // true.
                Cook_List.super.OnPostRefresh(isRefresh);
                Cook_List.super.onFailure(failMsg, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                }).setCallbackType(isRefresh ? CallbackType.VISIBLE : CallbackType.GONE).build());

            }
        });
    }
}
