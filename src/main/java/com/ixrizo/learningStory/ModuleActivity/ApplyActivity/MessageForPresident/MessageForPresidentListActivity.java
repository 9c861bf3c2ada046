/*
 * Paged list of the parent's messages to the head, with refresh, load-more and delete. post,
 * onRefresh and onLoadMore all go through getList, where true makes the reply replace the list and
 * false appends it. The page position lives in the inherited pageUtils and advances only after a
 * full page arrives. Each row's cancel action asks for confirmation and then calls
 * delMessageToDirector, which removes the row at the tapped position once the server accepts. The
 * title bar's right button opens MessageForPresidentAddActivity.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.MessageForPresident;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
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
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForPresident.PresidentB;
import com.ixrizo.learningStory.ModuleActivity.Public.PublicCancelListener;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import org.json.JSONArray;

/**
 * 校长信箱列表界面
 */
public class MessageForPresidentListActivity extends AppTitleRefreshActivity {
    private RecyclerView recyclerView;
    private MessageForPresidentListAdapter messageAdapter;

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.RefreshAndLoadMore;
    }


    //填充布局
    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }


    //初始化UI界面
    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_messsage_to_kindergarten_leader_list);
        setRightTitle(R.string.message_for_president_addMessage);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(30).colorResId(R.color.color_ffffff).build());
        messageAdapter = new MessageForPresidentListAdapter(getContext())
                .setCancelListener(new PublicCancelListener() {
                    @Override
                    public void OnClickListener(int position, int id) {
                        // An id of -1 from the adapter means the row has no usable id, so a
                        // data-error toast is shown and nothing is deleted.
                        if (id == -1) {
                            toast(R.string.public_error_data);
                            return;
                        }
                        new MessageDialog.Builder(getActivity())
                                .setTitle(getString(R.string.public_dialog_cancel_title))
                                .setMessage(getString(R.string.public_dialog_cancel))
                                .setConfirm(getString(R.string.public_dialog_cancel_ok))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Both values are passed on: id goes to the server, and
                                        // position picks the row to remove once the server has
                                        // answered.
                                        delMessageToDirector(id, position);
                                    }
                                })
                                .show();
                    }
                });
        recyclerView.setAdapter(messageAdapter);
    }

    //绑定监听器
    @Override
    protected void listener() {

    }

    /**
     * 右上角,跳转校长写信界面
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        startActivity(new Intent(getContext(), MessageForPresidentAddActivity.class));
    }

    /**
     * 加载请求
     */
    @Override
    protected void post() {
        getList(true);
    }

    /**
     * 获取留言列表
     */
    private void getList(boolean update) {
        super.OnPostAll(update);
        RequestParams params = new RequestParams();
        // All student ids go out as one JSON array string. If building it throws, the trace is
        // printed and the request is sent without student_id.
        String[] studentIds = MainAppTool.getStudentId();
        try {
            JSONArray jsonArray = new JSONArray(studentIds);
            params.put("student_id", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // first_row and per_page_num come from pageUtils, which is advanced only in the success
        // branch below.
        params.put("first_row", pageUtils.getPage().toString());
        params.put("per_page_num", pageUtils.getPagNum().toString());
        LeaveMessageApi.getMyMessageListToDirector(params, new ResponseCallback() {

            @Override
            public void onSuccess(Object response) {
                // OnPostRefresh(update) is called on both the success and the failure path.
                OnPostShowSuccess();
                OnPostRefresh(update);
                PresidentB presidentB = (PresidentB) response;
                // A null response, a null list and an empty list all count as no data.
                if (presidentB == null || presidentB.getList() == null || presidentB.getList().size() <= 0) {
                    //没有数据了
                    if (update) {
                        //是刷新的话,显示暂无数据页面
                        messageAdapter.setListAll(null);
                        showEmpty(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout statusLayout) {
                                statusLayout.hide();
                                getList(true);
                            }
                        });
                    } else {
                        //如果不是刷新的话,提示没有更多信息
                        toast(R.string.public_nomore_data);
                    }
                    // In the no-data branch, no-more-data is set for both refresh and load-more.
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    //处理是否是最后一页,存在的bug(如果总数正好是一页数量会领先假加载一页)
                    if (presidentB.getList().size() < pageUtils.getPagNum()) {
                        //最后一页,不+页
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        // With a page size of 10, a reply of 10 rows advances the page and keeps
                        // load-more on, while a reply of 7 stops load-more without advancing.
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }

                    //接口返回了有效数据
                    if (update) {
                        //是刷新的话,直接setListAll
                        messageAdapter.setListAll(presidentB.getList());
                    } else {
                        //不是刷新的话,直接加载数据
                        messageAdapter.addItemsToLast(presidentB.getList());
                    }
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                OnPostRefresh(update);
                // A failed refresh shows the failure status with a retry that calls getList(true);
                // on a failed load-more it is GONE and the rows already shown stay.
                MessageForPresidentListActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                })
                        .setCallbackType(update ? CallbackType.VISIBLE : CallbackType.GONE)
                        .build());
            }
        });
    }


    /**
     * 删除数据
     */
    private void delMessageToDirector(int messageId, int position) {
        // A loading dialog is shown first, and the success path replaces it with the success
        // dialog.
        ShowDialog(ShowType.LOADING);

        RequestParams params = new RequestParams();
        // messageId comes from the cancel listener. The row to remove is position.
        params.put("message_id", String.valueOf(messageId));
        LeaveMessageApi.delMessageToDirector(params, new ResponseCallback() {
            // The row is removed by the position captured when cancel was tapped, not looked up by
            // message id.
            @Override
            public void onSuccess(Object response) {
                //删除成功后,隐藏掉对应ID的数据条目
                messageAdapter.removeToIndex(position);
                //展示成功弹窗
                ShowDialog(ShowType.SUCCESS);
            }

            @Override
            public void onFailure(OkHttpException e) {
                // The retry callback is empty and the type is GONE, so a failed delete leaves the
                // list unchanged.
                MessageForPresidentListActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                })
                        .setCallbackType(CallbackType.GONE)
                        .build());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh replaces the list, while load-more below appends the next page.
        getList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(false);
    }
}
