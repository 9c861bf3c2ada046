/*
 * Shows a paged list of bills for the ids from MainAppTool.getStudentId() and lets the user sign
 * one. Pull-to-refresh and load-more both go through getList, which shares pageUtils and
 * smartRefreshLayout with the base class and either replaces or appends adapter rows. Tapping a
 * row's sign button opens PaySignActivity with the bill as "signData". An OK result carrying a
 * Photo then leads, once the storage permission is granted, to a confirm dialog, then
 * uploadImgService, then billSign with the uploaded path, and finally a reload from the first
 * page. A tap on the row itself opens PayDetailsActivity, and both screens report back through the
 * one startActivityLaunch callback.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.Manifest;
import android.app.Activity;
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
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkPermissions.OnPermissionCallback;
import com.ixrizo.SkPermissions.SkPermissions;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.Builder.AlbumBuilder;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.PayApi;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayB;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.WorkDays.WorksDaysActivity;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QNCallBack;
import com.ixrizo.learningStory.Qiniu.QNData.QNAllCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNVideoCallBackData;
import com.ixrizo.learningStory.Qiniu.QNUtil;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.List;

import org.json.JSONArray;

//待签章列表
public class PayListActivity2 extends AppTitleRefreshActivity {
    private RecyclerView recyclerView;

    /**
     * Created in initWidget; listener() and getList use it afterwards, so they rely on initWidget
     * having run first.
     */
    private PayListAdapter2 payListAdapter;


    /**
     * Turns on both pull-to-refresh and load-more, which arrive as onRefresh and onLoadMore below.
     */
    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    /**
     * Load-more fetches the page pageUtils currently points to and appends it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(false);
    }

    /**
     * Refresh passes firstLoad true, so the reply replaces the adapter's rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(true);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        startActivity(WorksDaysActivity.class);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle("待签章列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are spaced by 10-unit transparent dividers, so there is a gap but no visible line.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(10)
                .colorResId(R.color.transparent).build());
        payListAdapter = new PayListAdapter2(getContext());
        recyclerView.setAdapter(payListAdapter);
        // Sign-button taps send the whole PayM as "signData". The result callback reads signData
        // from the returned intent, not from here, so PaySignActivity has to hand it back.
        payListAdapter.setClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PayM>() {
            @Override
            public void onItemClick(View view, PayM payM, int position) {
                Intent intent = new Intent(getContext(), PaySignActivity.class);
                intent.putExtra("signData",payM);
                startActivityLaunch.launch(intent);
            }
        });
    }

    @Override
    protected void listener() {
        // Row taps open the bill's details by billId with showPayPop set true, through the same
        // launcher as the sign flow.
        payListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PayM>() {
            @Override
            public void onItemClick(View view, PayM payBill, int position) {
                Intent intent = new Intent(PayListActivity2.this, PayDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, payBill.getBillId());
                intent.putExtra("showPayPop", true);
                startActivityLaunch.launch(intent);
            }
        });
    }
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> startActivityLaunch = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // RESULT_OK is handled as a finished signature capture. Any other result,
                    // including backing out of either launched screen, reloads the list from the
                    // first page.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        // The signature image comes back as one Photo parcel under
                        // AlbumBuilder.RESULT_PHOTOS, and its path is both previewed and uploaded.
                        final Photo photo = intent.getParcelableExtra(AlbumBuilder.RESULT_PHOTOS);
                        // Reading the image needs READ_EXTERNAL_STORAGE, so the dialog is shown
                        // only from onGranted.
                        SkPermissions.with(getActivity()).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                PayM signData = (PayM) result.getData().getSerializableExtra("signData");
                                showSignDialog(signData,photo);
                            }
                        });
                    } else {
                        getList(true);
                    }
                }
            });

    /**
     * Previews the signature path and waits. Confirm starts the upload and then dismisses the
     * dialog itself; cancel runs no code of its own.
     */
    private void showSignDialog(PayM signData,Photo photo) {
        new VerifySignDialog.Builder(getActivity())
                .setTitle("确认签章")
                .setSignUrl(photo.path)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setListener(new VerifySignDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        uploadImgService(signData,photo);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @Override
    protected void post() {
        getList(true);
    }

    /**
     * Builds one page request and merges the reply into the adapter. With firstLoad true it
     * replaces rows and may show the empty state; with false it appends, or only shows a toast
     * when nothing came back.
     */
    private  void getList(final boolean firstLoad) {
        super.OnPostAll(firstLoad);
        final RequestParams params = new RequestParams();
        String[] studentIds = MainAppTool.getStudentId();
        try {
            // The ids are sent as a JSON string, e.g. {"3","8"} becomes ["3","8"]. If building the
            // array throws, the error is printed and the request goes out without studentIds.
            JSONArray jsonArray = new JSONArray(studentIds);
            params.put("studentIds", jsonArray.toString());
            System.out.println("-=-={"+jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // firstRow and perPageNum come from pageUtils, which advances only after a full page
        // arrives (see below).
        params.put("firstRow", pageUtils.getPage().toString());
        params.put("perPageNum", pageUtils.getPagNum().toString());
        params.put("isSign", "0");
        PayApi.billListForParents(params, new ResponseCallback<PayB>() {
            @Override
            public void onSuccess(PayB payB) {
                // Loading status and the refresh or load-more animation are ended before the reply
                // is inspected, so this also happens for an empty list.
                PayListActivity2.super.OnPostShowSuccess();
                PayListActivity2.super.OnPostRefresh(firstLoad);
                // A null body, a null list or zero rows all count as empty. On a first load the
                // adapter is cleared and a success status with a "完成" button appears, whose retry
                // hides the status and closes the screen. On load-more only a toast appears, and
                // in both cases load-more is switched off.
                if (payB == null || payB.getList() == null || payB.getList().size() <= 0){
                    if (firstLoad){
                        payListAdapter.setListAll(null);
                        showSuccess(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout statusLayout) {
                                statusLayout.hide();
                                finish();
                            }
                        },"完成");
                    }else {
                        toast(R.string.public_nomore_data);
                    }
                    smartRefreshLayout.setNoMoreData(true);
                    return;
                }
                // A short page ends paging. With perPageNum 10, a reply of 7 rows disables
                // load-more and leaves pageUtils unchanged, while exactly 10 rows moves to the
                // next page and keeps load-more on.
                if (payB.getList().size() < pageUtils.getPagNum()){
                    smartRefreshLayout.setNoMoreData(true);
                }else {
                    pageUtils.nextPage();
                    smartRefreshLayout.setNoMoreData(false);
                }
                if (firstLoad){
                    payListAdapter.setListAll(payB.getList());
                }else {
                    payListAdapter.addItemsToLast(payB.getList());
                }
            }

            @Override
            public void onFailure(OkHttpException failuer){
                // Failure also ends the refresh animation first. Its retry reloads from the first
                // page, and the status layout is made visible only when the failed call was a
                // first load.
                PayListActivity2.super.OnPostRefresh(firstLoad);
                PayListActivity2.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getList(true);
                    }
                }).setCallbackType(firstLoad?CallbackType.VISIBLE:CallbackType.GONE).build());
            }
        });
    }



    /**
     * Shows a loading dialog, uploads the photo through QNUtil and passes the first uploaded path
     * to billSign. A null photo just closes the dialog again.
     */
    private void uploadImgService(PayM signData, Photo photo) {
        ShowDialog("上传中", ShowType.LOADING);
        if (photo == null) {
            hideDialog();
            return;
        }

        QNUtil.GeneralStart(getContext(), photo, new QNCallBack() {

            @Override
            public void PicSucceed(List<QNCallBackData> data) {
                // The dialog is hidden before billSign starts its own request. Only data.get(0) is
                // used, since a single photo was sent.
                PayListActivity2.this.hideDialog();
                billSign(signData,data.get(0).getPath());
            }

            @Override
            public void AllSucceed(List<QNAllCallBackData> data) {

            }

            @Override
            public void VidSucceed(List<QNVideoCallBackData> data) {
            }

            @Override
            public void VideoProgress(String key, double percent) {

            }

            @Override
            public void failure(String msg) {
                ShowDialog(msg);
            }

            // Each progress event re-shows the loading dialog with the index of the picture being
            // uploaded.
            @Override
            public void PicProgress(int currentIndex) {
                ShowDialog("正在上传第" + currentIndex + "张图片", ShowType.LOADING);
            }
        });
    }
/**
 * Records the signature on the bill as billId, the uploaded signUrl and the current time as
 * signTime. On success the first page is reloaded so the bill's new state shows. On failure the
 * error goes to the base handler with a retry that does nothing and a GONE callback type.
 */
private  void billSign(PayM pay,String signUrl) {
    OnPostShowStart();
    RequestParams params = new RequestParams();
    params.put("billId",String.valueOf(pay.getBillId()));
    params.put("signUrl",signUrl);
    params.put("signTime", SkTime.getCurrentTime().toString());
    PayApi.billSign(params,new ResponseCallback() {
        @Override
        public void onSuccess(Object bo) {
            PayListActivity2.super.OnPostShowSuccess();
            getList(true);
        }

        @Override
        public void onFailure(OkHttpException failuer) {
            PayListActivity2.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                @Override
                public void onRetry(StatusLayout statusLayout) {
                }
            }).setCallbackType(CallbackType.GONE).build());
        }
    });
}
}
