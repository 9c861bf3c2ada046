/*
 * Shows a paged list of leave requests for the students returned by MainAppTool.getStudentId.
 * Pull-to-refresh, load-more and the first load all go through getList, which keeps its page
 * position in the inherited pageUtils. Tapping a row opens LeaveDetailActivity with that row's
 * LeaveM. The title bar's right button opens AddLeaveActivity through a result launcher, and the
 * list reloads from page one when that screen returns SkResources.getBundleCode. Cancelling a
 * pending request goes from the adapter's cancel listener through a confirm dialog to delLeave,
 * which removes the row only after the server call succeeds.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.MessageDialog;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LeaveMessageApi;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave.LeaveB;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave.LeaveM;
import com.ixrizo.learningStory.ModuleActivity.Public.PublicCancelListener;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

public class LeaveListActivity extends AppTitleRefreshActivity  {

    private RecyclerView recyclerView;
    private LeaveListAdapter leaveAdapter;//请假列表适配器

    /**
     * 带有回调结果参数的方式启动Activity
     */
    private ActivityResultLauncher<Intent> startActivityLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a result code equal to SkResources.getBundleCode reloads from the first page;
            // any other result code leaves the list as it is.
            if (result.getResultCode() == SkResources.getBundleCode) {
                getList(true);
            }
        }
    });

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.rcv);
    }


    /**
     * 加载回调和下拉回调
     */
    @Override
    public ShowRefreshMode getRefreshMode() {
        // Enables both gestures, which are routed to onRefresh and onLoadMore below.
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passing false appends the next page to the current rows instead of replacing them.
        getList(false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(true);
    }


    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_leave_list);
        setRightTitle(R.string.bar_title_leave_GooAdd);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 10-unit divider between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(10).colorResId(R.color.line_color_ededed).build());
        // The adapter is created here and listener() dereferences leaveAdapter, so listener()
        // relies on initWidget having run first.
        leaveAdapter = new LeaveListAdapter(getContext())//请假列表适配器
                .setOnCancel(new PublicCancelListener() {
                    @Override
                    public void OnClickListener(int position, int recordId) {
                        // recordId is the row's dailyHolidayId. -1 means it has no usable id, so the
                        // user gets a toast and no dialog or request follows.
                        if (recordId == -1) {
                            toast(R.string.public_error_data);
                            return;
                        }

                        // Only the confirm button leads to delLeave, which receives the same
                        // position and record id the adapter reported.
                        new MessageDialog.Builder(getActivity())
                                .setTitle(getString(R.string.public_dialog_cancel_title))
                                .setMessage(getString(R.string.public_dialog_cancel))
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {

                                        delLeave(position, recordId);
                                    }
                                }).show();
                    }
                });
        recyclerView.setAdapter(leaveAdapter);

    }


    @Override
    protected void listener() {
        leaveAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LeaveM>() {
            @Override
            public void onItemClick(View view, LeaveM o, int position) {
                // The row object itself is put in the extra, so LeaveM must be Serializable or
                // Parcelable for putExtra to accept it; plain startActivity means returning from
                // the detail screen does not refresh the list.
                Intent intent = new Intent(getContext(), LeaveDetailActivity.class);//实例化Intent对象，并定义跳转类
                intent.putExtra(SkResources.getBundleExtra, o);//用intent将数据传给指定的跳转类
                startActivity(intent);//启动该跳转动作
            }
        });
    }


    @Override
    public void onRightClick(TitleBar titleBar) {
        Intent intent = new Intent(getContext(), AddLeaveActivity.class);//实例化Intent对象，并定义跳转类
        // Launched through the result launcher so that a successful add triggers the reload
        // handled in its callback.
        startActivityLaunch.launch(intent);//启动该跳转动作
    }

    /**
     * 发送数据
     */
    @Override
    protected void post() {
        // The first load always starts from page one.
        getList(true);
    }


    /**
     * 查询请假列表
     *
     * @param isRefresh 是否重置到第1页查询
     */
    private void getList(boolean isRefresh) {
        super.OnPostAll(isRefresh);
        RequestParams requestParams = new RequestParams();
        String[] studentId = MainAppTool.getStudentId();
        try {
            // The student ids are sent as one JSON array string, for example ids "12" and "15"
            // become ["12","15"]; if building the array throws, the error is only printed and the
            // request still goes out without student_ids.
            JSONArray jsonArray = new JSONArray(studentId);
            requestParams.put("student_ids", jsonArray.toString());
            System.out.println("-=-={" + jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestParams.put("first_row", pageUtils.getPage().toString());
        requestParams.put("per_page_num", pageUtils.getPagNum().toString());
        LeaveMessageApi.leaveList(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                LeaveListActivity.super.OnPostShowSuccess();
                LeaveListActivity.super.OnPostRefresh(isRefresh);
                LeaveB data = (LeaveB) object;
                // A page shorter than per_page_num marks the end: with 10 per page, 7 rows sets
                // no-more-data and leaves the page counter alone, while exactly 10 advances it and
                // keeps load-more on. A final page of exactly 10 therefore needs one more request,
                // which comes back empty and takes the else branch.
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    if (data.getList().size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);//多页加载完毕
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    // A refresh replaces all rows; a load-more appends after the existing ones.
                    if (isRefresh) {
                        leaveAdapter.setListAll(data.getList());
                    } else {
                        leaveAdapter.addItemsToLast(data.getList());
                    }
                } else {
                    // An empty first page clears the adapter and shows the empty state, whose
                    // retry hides it and reloads page one. An empty later page only shows a toast.
                    // Both cases turn load-more off.
                    if (isRefresh) {
                        leaveAdapter.setListAll(null);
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
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                // The refresh or load animation is ended before the failure is handed to the base
                // class. The retry layout is VISIBLE only for a refresh and GONE for a failed
                // load-more, and its retry always reloads from page one.
                LeaveListActivity.super.OnPostRefresh(isRefresh);
                LeaveListActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        getList(true);
                    }
                }).setCallbackType(isRefresh ? CallbackType.VISIBLE : CallbackType.GONE).build());
            }
        });
    }

    /**
     * 取消请假
     */
    private void delLeave(Integer position, Integer extend) {
        // A loading dialog is shown, then the record's dailyHolidayId is sent. Position is the
        // adapter index the row reported when it was clicked.
        ShowDialog(ShowType.LOADING);
        RequestParams requestParams = new RequestParams();
        requestParams.put("dailyHolidayId", extend.toString());
        LeaveMessageApi.delLeave(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The row is removed locally instead of reloading, so the page counter is left
                // unchanged.
                leaveAdapter.removeToIndex(position);
                ShowDialog(ShowType.SUCCESS);
            }

            @Override
            public void onFailure(OkHttpException e) {
                // The row stays in the list; the FAIL dialog is raised from the retry listener
                // handed to the base class, with the status layout kept GONE.
                LeaveListActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        ShowDialog(ShowType.FAIL);
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

}
