/*
 * Shows a paged list of reports for the students returned by MainAppTool.getStudentId, and opens a
 * report's file in PDFActivity when a row is tapped. post and pull-to-refresh call
 * getReportListForParents(true) and load-more calls it with false; that flag decides whether a
 * response replaces the adapter's list or is appended to it. Paging state lives in the inherited
 * pageUtils, whose page and page size are sent as first_row and per_page_num. The page only moves
 * forward after a full page arrives, and the no-more-data flag on smartRefreshLayout is set from
 * the size of each response.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.ReportApi;
import com.ixrizo.learningStory.HttpDto.Dto.Report.ReportB;
import com.ixrizo.learningStory.HttpDto.Dto.Report.ReportM;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

/**
 * 报告列表
 *
 */
public class ReportListActivity extends AppTitleRefreshActivity {

    private RecyclerView recyclerView;             //recyclerview
    private ReportListAdapter reportAdapter;      //报告适配器

    /**
     * Turns on both pull-to-refresh and load-more, which the base class routes to onRefresh and
     * onLoadMore.
     */
    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.RefreshAndLoadMore;
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
         // Load-more passes false, so the response is appended and the empty-state view is never
         // shown for it.
         getReportListForParents(false);                                 //获取报告列表
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
         getReportListForParents(true);                                //获取报告列表
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.rcv);                  //recyclerview
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_report_list);                          //设置标题
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // These padding values are in pixels. Together with the divider below, they space the rows
        // as separate cards.
        recyclerView.setPadding(0,15,0,15);
        // The divider is transparent, so it only adds a 12-unit gap between rows and draws no
        // line.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(12).colorResId(R.color.transparent).build());

        reportAdapter = new ReportListAdapter(getContext());     //报告适配器

        reportAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ReportM>() {
            @Override
            public void onItemClick(View itemView, ReportM reportM, int position) {
                // A row without a report path cannot be previewed, so it only shows a data-error
                // toast.
                if(reportM.getReport_path()==null || reportM.getReport_path().isEmpty()){
                    toast(R.string.public_error_data);                //数据错误
                }else{
                    PDFActivity.startPreview(ReportListActivity.this,reportM.getReport_path(), reportM.getReport_name());
                }
            }
        });

        recyclerView.setAdapter(reportAdapter);
    }
    @Override
    protected void post() {
         // The first load goes through the refresh path, so it replaces the list and can show the
         // empty state.
         getReportListForParents(true);                                 //获取报告列表
    }

    /**
     * 获取报告列表
     *
     * @param firstLoad         true:刷新  false:加载更多
     */
    private void getReportListForParents(final boolean firstLoad) {
        super.OnPostAll(firstLoad);

        RequestParams params = new RequestParams();

        String[] student_ids = MainAppTool.getStudentId();
        try{
            // The ids are sent as one JSON array string. If building it throws, the trace is
            // printed and the request goes out without student_ids.
            params.put("student_ids",new JSONArray(student_ids).toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        params.put("first_row", pageUtils.getPage().toString());  //页码
        params.put("per_page_num", pageUtils.getPagNum().toString());   //每页数量

        ReportApi.getReportListForParents(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Success is signalled and the refresh indicator finished before the body is
                // looked at, so an empty result still ends the spinner.
                ReportListActivity.super.OnPostShowSuccess();
                ReportListActivity.super.OnPostRefresh(firstLoad);

                ReportB reportB=(ReportB) data;

                // A null body, a null list and an empty list are all treated as no data.
                if(reportB==null || reportB.getList()==null  || reportB.getList().size()<=0) {        //没请求到数据
                    if (firstLoad) {
                        // On a refresh the old rows are cleared before the empty view appears. Its
                        // retry hides the layout and starts another refresh.
                        reportAdapter.setListAll(null);
                        showEmpty(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout layout) {
                                layout.hide();
                                getReportListForParents(true);
                            }
                        });
                    } else {
                        toast(R.string.public_nomore_data); //没有更多数据了
                    }
                    // Both empty cases block further load-more until the next refresh resets the
                    // flag.
                    smartRefreshLayout.setNoMoreData(true);
                }else{
                    // A short page is taken as the last one. For example, with a page size of 10,
                    // a reply of 7 items sets no-more-data and leaves the page unchanged, while 10
                    // items advance it.
                    if(reportB.getList()!=null && reportB.getList().size()<pageUtils.getPagNum()){ //没有更多数据了
                        smartRefreshLayout.setNoMoreData(true);
                    }else{
                        pageUtils.nextPage();                //下一页
                        smartRefreshLayout.setNoMoreData(false);                    //加载更多
                    }

                    if (firstLoad) {                          //刷新
                        reportAdapter.setListAll(reportB.getList());        //设置全部数据---数据发生改变
                    } else {
                        reportAdapter.addItemsToLast(reportB.getList());
                    }
                }
            }
            @Override
            public void onFailure(OkHttpException e) {
                ReportListActivity.super.OnPostRefresh(firstLoad);
                // The failure retry always reloads from scratch. The callback type is VISIBLE on a
                // refresh and GONE on load-more.
                ReportListActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        getReportListForParents(true);
                    }
                }).setCallbackType(firstLoad ? CallbackType.VISIBLE : CallbackType.GONE).build());
            }
        });
    }
    @Override
    protected int getBaseLayoutResId() {
        // This generic layout supplies the RecyclerView looked up as R.id.rcv in initView.
        return R.layout.activity_general_recycleview;      //基础布局
    }
    @Override
    protected void listener() {}


}
