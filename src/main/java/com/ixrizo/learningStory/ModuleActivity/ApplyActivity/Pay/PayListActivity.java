/*
 * Shows the bills for the user's students as a paged pull-to-refresh list and opens a bill's
 * details when it is tapped. The first post, pull-to-refresh and retries call getList(true);
 * load-more calls getList(false). getList sends the student ids and the current page fields to
 * PayApi.billListForParents. A full page moves pageUtils on, while a short page marks the end; a
 * first load replaces the adapter's list and later loads append to it. After a successful change
 * the whole list is checked, and a dialog warns about unfinished bills.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.content.Intent;
import android.view.View;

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
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.PayApi;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayB;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.WorkDays.WorksDaysActivity;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.List;

import org.json.JSONArray;

/**
 * The paging state (pageUtils) and the refresh view (smartRefreshLayout) used below come from
 * AppTitleRefreshActivity.
 */
public class PayListActivity extends AppTitleRefreshActivity {

    private RecyclerView recyclerView;
    private PayListAdapter payListAdapter;


    @Override
    public ShowRefreshMode getRefreshMode() {
        // Turns on both pull-to-refresh and load-more: onRefresh reloads from a first load and
        // onLoadMore requests the next page.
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
    public void onRightClick(TitleBar titleBar) {
        System.out.println("--");
        // The right title button opens the work-days screen.
        startActivity(WorksDaysActivity.class);
    }


    @Override
    protected int getBaseLayoutResId() {
        // R here is the base library's R class, so this layout and the string and colour ids used
        // in this activity resolve there.
        return R.layout.activity_general_recycleview;
    }

    @Override
    protected void initView() {
        recyclerView=findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.My_pay);
        setRightTitle(R.string.my_WorkDays);

        // The divider has size 10 but a transparent colour, so it only adds space between bills.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (getContext()).size(10).colorResId(R.color.transparent).build());
        //设置Adapter

        payListAdapter = new PayListAdapter(getContext());
        recyclerView.setAdapter(payListAdapter);
    }

    @Override
    protected void listener() {
        // Passes the bill id under SkResources.getBundleKey, so PayDetailsActivity has to read the
        // same key.
        payListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PayM>() {
            @Override
            public void onItemClick(View view, PayM item, int position) {
                Intent intent=new Intent(PayListActivity.this, PayDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey,item.getBillId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void post() {
        // The first request counts as a first load, so it replaces the list and can show the empty
        // view.
        getList(true);
    }

    private void getList(boolean isFristLoad){
        super.OnPostAll(isFristLoad);
        RequestParams requestParams=new RequestParams();

        // The student ids go out as a JSON array string; for example the ids a and b become
        // ["a","b"]. If building the array throws, the error is only printed and the request is
        // sent without studentIds.
        String[] arr = MainAppTool.getStudentId();

        try {
            JSONArray jsonArray = new JSONArray(arr);
            requestParams.put("studentIds", jsonArray.toString());
            System.out.println("-=-={"+jsonArray.toString());
        }  catch (Exception e) {
            e.printStackTrace();
        }
        // The page fields are read as they are now; pageUtils only moves on after a full page has
        // arrived.
        requestParams.put("firstRow", pageUtils.getPage().toString());
        requestParams.put("perPageNum", pageUtils.getPagNum().toString());

        PayApi.billListForParents(requestParams,new ResponseCallback<PayB>() {
            @Override
            public void onSuccess(PayB data) {
                PayListActivity.super.OnPostShowSuccess();
                PayListActivity.super.OnPostRefresh(isFristLoad);

                if(data!=null&&data.getList()!=null&&data.getList().size()>0){
                    // Example: with perPageNum 10, a page of 10 bills moves to the next page and
                    // keeps load-more on, while a page of 7 marks the end of the data.
                    if(data.getList().size()<pageUtils.getPagNum()){
                        smartRefreshLayout.setNoMoreData(true);//标记为没有更多数据
                    }else{
                        //还有更多数据，翻到下一页
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);//标记为还有更多数据
                    }

                    if (isFristLoad) {
                        // warnIfUnfinished runs only when the adapter reports the list changed. It
                        // scans the whole list, not only the new page, so the dialog can appear
                        // again on each load.
                        if (payListAdapter.setListAll(data.getList())) {
                            warnIfUnfinished(payListAdapter.getList());
                        }
                    } else {
                        // A load-more page is appended after the rows already shown instead of
                        // replacing them.
                        if (payListAdapter.addItemsToLast(data.getList())) {
                            warnIfUnfinished(payListAdapter.getList());
                        }
                    }
                }else {
                    // An empty first load clears the list and shows the empty view, whose retry
                    // hides it and reloads from the start; an empty later page only shows a toast.
                    if (isFristLoad) {
                        payListAdapter.setListAll(null);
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
                    // Both empty cases turn load-more off.
                    smartRefreshLayout.setNoMoreData(true);//标记为没有更多数据
                }
            }

            /**
             * 判断有没有未签章||未付款账单
             * @param bills 账单数据
             */
            private void warnIfUnfinished(List<PayM> bills) {
                boolean hasUnfinished = false;
                for (int i = 0; i < bills.size(); i++) {
                    PayM payM = bills.get(i);
                    // Both sign branches need signStatus != 1, so the test comes down to
                    // signStatus != 1 or status != 2. For example, signStatus 1 with status 2
                    // passes, and signStatus 0 is flagged whatever isSign is.
                    if (payM.getIsSign() == 1 && payM.getSignStatus() != 1 || payM.getIsSign() != 1 && payM.getSignStatus()!= 1
                            || payM.getStatus() != 2) {
                        hasUnfinished = true;
                        // The scan stops at the first unfinished bill, so one check shows the
                        // dialog at most once.
                        break;
                    }

                }
                if (hasUnfinished) {
                    showDialog();
                }
            }

            private void showDialog() {
                // The dialog is attached to this activity and carries a fixed title and message,
                // with both confirm and cancel buttons shown.
                new MessageDialog.Builder(getActivity())
                        // 标题可以不用填写
                        .setTitle("账单未完成")
                        // 内容必须要填写
                        .setMessage("您还有未签章或未完成支付的账单，请处理！")
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        // 设置 null 表示不显示取消按钮
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Confirming tells the adapter to show bill statuses.
                                payListAdapter.setShowStatus(true);
                            }


                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })

                        .show();
            }


            @Override
            public void onFailure(OkHttpException failuer) {
                // On a first load the failure view is VISIBLE, on load-more it is GONE, and its
                // retry always reloads from a first load.
                PayListActivity.super.OnPostRefresh(isFristLoad);
                PayListActivity.super.onFailure(failuer,new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                }).setCallbackType(isFristLoad?CallbackType.VISIBLE:CallbackType.GONE).build());
            }
        });
    }

}
