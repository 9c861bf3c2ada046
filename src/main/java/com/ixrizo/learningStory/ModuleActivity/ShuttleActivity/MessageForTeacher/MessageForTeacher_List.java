/*
 * Shows a paged list of messages fetched through LeaveMessageApi for the current student ids, and
 * lets the user delete an entry or open MessageForTeacher_Add from the right title button.
 * Pull-to-refresh and the first load call getList(true), which replaces the adapter contents,
 * while load-more calls getList(false), which appends. pageUtils holds the paging position:
 * getList reads it into the request, and it only advances after a full page arrives. Deleting goes
 * through a confirmation dialog, then delMessage, which removes the row by its position once the
 * server call succeeds.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher;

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
 * <p>  班车~给老师留言  </p>
 */
public class MessageForTeacher_List extends AppTitleRefreshActivity {

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Turns on both pull-to-refresh and load-more, so both callbacks below can start a
        // request.
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // Passes false so the next page is appended to the rows already shown.
        getList(false);
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Passes true so the first page replaces the current rows.
        getList(true);
    }

    private RecyclerView recyclerView;
    private MessageForTeacherListAdapter messageAdapter;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @Override
    protected void initView() {

        recyclerView = findViewById(R.id.rcv);
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_messsage_to_kindergarten_teacher_list);
        setRightTitle(R.string.message_for_president_addMessage);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is transparent and 30 wide, so it only adds spacing between items.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(30).colorResId(R.color.transparent).build());
        messageAdapter = new MessageForTeacherListAdapter(getContext()).setCancelListener(new PublicCancelListener() {
            @Override
            public void OnClickListener(final int position, final int id) {
                // An id of -1 means the row has no usable message id, so an error toast is shown
                // instead of the delete dialog.
                if (id == -1) {
                    toast(R.string.public_error_data);
                    return;
                }

                new MessageDialog.Builder(getActivity())
                        .setTitle(getString(R.string.public_dialog_cancel_title))
                        .setMessage(getString(R.string.public_dialog_cancel))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Runs only after the user confirms; the position is kept so the
                                // row can be removed once the server reports success.
                                delMessage(id, position);
                            }
                        }).show();
            }
        });
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        startActivity(new Intent(getContext(), MessageForTeacher_Add.class));
    }

    @Override
    protected void post() {
        // The initial load counts as a first load, so it fills the list from scratch and can show
        // the empty view.
        getList(true);
    }

    /**
     * 获取列表数据
     *
     * @param firstLoad firstLoad
     */
    private void getList(final boolean firstLoad) {
        // Passes the load type to the base class before the paging values below are read.
        super.OnPostAll(firstLoad);

        RequestParams params = new RequestParams();

        String[] studentIds = MainAppTool.getStudentId();
        try {
            // Sends the ids as a JSON array string, for example ids a and b become ["a","b"]; if
            // this throws, the error is only printed and the request goes out without student_id.
            params.put("student_id", new JSONArray(studentIds).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("first_row", pageUtils.getPage().toString());
        params.put("per_page_num", pageUtils.getPagNum().toString());

        LeaveMessageApi.getMessageList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                MessageForTeacher_List.super.OnPostShowSuccess();
                MessageForTeacher_List.super.OnPostRefresh(firstLoad);

                PresidentB page = (PresidentB) object;
                if (page != null && page.getList() != null && page.getList().size() > 0) {
                    // A short page is treated as the last page: with a page size of 10, 7 items
                    // stop load-more and leave the page unchanged, while 10 items advance
                    // pageUtils for the next request.
                    if (page.getList().size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    if (firstLoad) {
                        messageAdapter.setListAll(page.getList());
                    } else {
                        messageAdapter.addItemsToLast(page.getList());
                    }
                } else {
                    // An empty first load clears the list and shows the empty view, whose retry
                    // reloads from the first page; an empty load-more only shows a toast.
                    if (firstLoad) {
                        messageAdapter.setListAll(null);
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
            public void onFailure(OkHttpException ex) {
                // The refresh state is closed on failure too, so the refresh or load-more
                // indicator still stops.
                MessageForTeacher_List.super.OnPostRefresh(firstLoad);
                // The error layout is shown only on a first load (VISIBLE), so a failed load-more
                // keeps the rows already loaded.
                MessageForTeacher_List.super.onFailure(ex, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                }).setCallbackType(firstLoad ? CallbackType.VISIBLE : CallbackType.GONE).build());
            }
        });
    }

    /**
     * 删除消息
     *
     * @param id       int
     * @param position int
     */
    private void delMessage(final int id, final int position) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("message_id", String.valueOf(id));
        LeaveMessageApi.delMessage(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Removes the row at the position captured when the dialog opened, then swaps the
                // loading dialog for the success one.
                messageAdapter.removeToIndex(position);
                ShowDialog(ShowType.SUCCESS);
            }

            @Override
            public void onFailure(OkHttpException ex) {
                // A failed delete passes an empty retry listener and GONE, so the list stays on
                // screen and the row is not removed.
                MessageForTeacher_List.super.onFailure(ex, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

}
