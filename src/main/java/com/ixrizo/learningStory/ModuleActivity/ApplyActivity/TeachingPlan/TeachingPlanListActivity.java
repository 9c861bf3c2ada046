/*
 * Lists teaching plans for the current students page by page and opens the detail screen for a
 * tapped row. post() and pull-to-refresh call getList(true) for the first page, and load-more
 * calls getList(false). Every call sends the student ids, a fixed type and paging values from the
 * inherited pageUtils. The callback advances pageUtils only when a full page arrives, so the next
 * load-more asks for the following page. It then replaces or appends the rows in
 * TeachingPlanListAdapter. Tapping a row passes its lesson_plan_id to TeachingPlanDetailsActivity
 * through the launching bundle.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan;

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
import com.ixrizo.learningStory.HttpDto.Api.TeachingPlanApi;
import com.ixrizo.learningStory.HttpDto.Dto.TeachPlan.TeachPlanListB;
import com.ixrizo.learningStory.HttpDto.Dto.TeachPlan.TeachPlanListM;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

/*
老师安排 TeachingPlanListActivity
 */


public class TeachingPlanListActivity extends AppTitleRefreshActivity {
    private RecyclerView recyclerView;

    private TeachingPlanListAdapter teachingPlanListAdapter;


    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rcv);
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Both gestures are enabled: refresh goes to getList(true) and load-more to
        // getList(false).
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
        setTitle(R.string.bar_title_teachPlan);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(30)//分割线高度
                .colorResId(R.color.transparent)//分割线背景色
                .build());
        teachingPlanListAdapter = new TeachingPlanListAdapter(getContext());
        recyclerView.setAdapter(teachingPlanListAdapter);
    }

    @Override
    protected void listener() {
        teachingPlanListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TeachPlanListM>() {
            @Override
            public void onItemClick(View v, TeachPlanListM item, int position) {
                Intent intent = new Intent(v.getContext(), TeachingPlanDetailsActivity.class);
                // The id is stored under SkResources.getBundleKey, the key
                // TeachingPlanDetailsActivity reads back with getInt.
                intent.putExtra(SkResources.getBundleKey, item.getLesson_plan_id());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void post() {
        getList(true);
    }

    //列表网络请求
    private void getList(boolean firstLoad) {
        // The base class is told whether this is a first-page load before any parameters are
        // built.
        super.OnPostAll(firstLoad);
        RequestParams params = new RequestParams();
        try {
            // Student ids are sent as a JSON array string; for example, {"7","9"} becomes
            // ["7","9"]. If building it throws, the request still goes out without student_ids.
            String[] student_id = MainAppTool.getStudentId();
            JSONArray jsonArray = new JSONArray(student_id);
            params.put("student_ids", jsonArray.toString());
            System.out.println("-=-={" + jsonArray.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // type is always "-1" here, while first_row and per_page_num come from pageUtils, so
        // paging state lives in the base class.
        params.put("type", "-1");
        params.put("first_row", pageUtils.getPage().toString());
        params.put("per_page_num", pageUtils.getPagNum().toString());
        TeachingPlanApi.getLessonPlanList(params, new ResponseCallback<TeachPlanListB>() {
            @Override
            public void onSuccess(TeachPlanListB teachPlanListB) {
                // The loading and refresh indicators are closed before the body is inspected, so
                // they end for empty pages too.
                TeachingPlanListActivity.super.OnPostShowSuccess();
                TeachingPlanListActivity.super.OnPostRefresh(firstLoad);

                if (teachPlanListB != null && teachPlanListB.getList() != null && teachPlanListB.getList().size() > 0) {
                    // A short page ends paging. With 10 per page, 7 items set no-more-data, while
                    // 10 items advance pageUtils and keep load-more on.
                    if (teachPlanListB.getList().size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    // A first load replaces the rows; later pages are appended.
                    if (firstLoad) {
                        teachingPlanListAdapter.setListAll(teachPlanListB.getList());
                    } else {
                        teachingPlanListAdapter.addItemsToLast(teachPlanListB.getList());
                    }
                } else {
                    // An empty first page clears the list and shows an empty layout whose retry
                    // reloads from the start. An empty later page only shows a toast.
                    if (firstLoad) {
                        teachingPlanListAdapter.setListAll(null);
                        showEmpty(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout layout) {
                                layout.hide();
                                getList(true);
                            }
                        });
                    } else {
                        toast(R.string.public_nomore_data);
                    }
                    // Any empty response turns off further load-more.
                    smartRefreshLayout.setNoMoreData(true);
                }

            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // On failure the refresh indicator is closed. The status layout is visible for
                // first loads and gone for load-more, and its retry always restarts from the first
                // page.
                TeachingPlanListActivity.super.OnPostRefresh(firstLoad);
                TeachingPlanListActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        getList(true);
                    }
                }).setCallbackType(firstLoad ? CallbackType.VISIBLE : CallbackType.GONE).build());
            }
        });
    }

    @Override
    protected int getBaseLayoutResId() {
        // The generic layout must provide the rcv RecyclerView looked up in initView.
        return R.layout.activity_general_recycleview;
    }
}
