/*
 * Shows one fee bill: it reads a bill id from the launch bundle, loads the bill through
 * PayApi.billInfo and fills the header text, a flat list of bill facts and two expandable lists of
 * charge and refund items. postDetail holds the last loaded bill and is read by the pay, sign and
 * prompt logic, so those paths assume a load has already succeeded. Signing opens PaySignActivity
 * through an activity-result launcher, asks for storage read permission, uploads the returned
 * photo with QNUtil, posts the uploaded path with PayApi.billSign and then reloads the bill.
 * Paying only starts the installed app with the checked package name, when that app is present.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.MessageDialog;
import com.ixrizo.SkPermissions.OnPermissionCallback;
import com.ixrizo.SkPermissions.SkPermissions;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.Builder.AlbumBuilder;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkShape.Shape.view.ShapeButton;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.PayApi;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayDetails;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QNCallBack;
import com.ixrizo.learningStory.Qiniu.QNData.QNAllCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNVideoCallBackData;
import com.ixrizo.learningStory.Qiniu.QNUtil;
import com.ixrizo.skrecycleview.XRecyclerView;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a single bill, built on the title-and-refresh base activity, which supplies the
 * bundle, status layout, dialog and request-state helpers used below.
 */
public class PayDetailsActivity extends AppTitleRefreshActivity {


    private ImageView iv_child_icon;

    private TextView tv_child_name;

    private TextView tv_number;

    /**
     * Last bill returned by billInfo; stays null until the first successful load, and every click
     * handler, setData, setShowDialog and billSign read it.
     */
    private PayM postDetail;
    private TextView tv_name;
    private XRecyclerView rcv_billing_details;
    private XRecyclerView rcv_charge_item;
    private XRecyclerView rcv_refund_details;
    /**
     * Flat list of label/value rows for the bill's own facts.
     */
    private PayBillingDetailsAdapter billingDetailsAdapter;
    /**
     * Expandable groups, one per charge item; each header tap toggles its group.
     */
    private PayBillingDetailsBillAdapter details2Adapter;
    /**
     * Same adapter type as the charge list, filled from the refund list instead.
     */
    private PayBillingDetailsBillAdapter refundAdapter;

    private ShapeButton sb_pay;

    /**
     * Container for the stored signature image, shown only when the bill needs signing and already
     * has a signature URL.
     */
    private LinearLayout sign_parents;
    private ImageView iv_icon;
    private ShapeButton sb_sign;


    @Override
    public ShowRefreshMode getRefreshMode() {
        // Refresh mode enables pull-to-refresh on this screen, which arrives in onRefresh.
        return ShowRefreshMode.Refresh;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Bundle.getInt returns 0 when the key is missing, so the request then carries billId 0;
        // the int is boxed to Integer for getPost.
        Integer billId = getBundle().getInt(SkResources.getBundleKey);
        getPost(billId);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.pay_details;
    }


    @Override
    protected void initView() {
        tv_number = findViewById(R.id.tv_number);
        tv_name = findViewById(R.id.tv_name);
        iv_child_icon = findViewById(R.id.iv_child_icon);
        tv_child_name = findViewById(R.id.tv_child_name);
        rcv_billing_details = findViewById(R.id.rcv_billing_details);
        rcv_charge_item = findViewById(R.id.rcv_charge_item);
        rcv_refund_details = findViewById(R.id.rcv_refund_details);
        sign_parents = findViewById(R.id.sign_parents);
        iv_icon = findViewById(R.id.iv_icon);
        sb_sign = findViewById(R.id.sb_sign);
        sb_pay = findViewById(R.id.sb_pay);

    }


    @Override
    protected void initWidget() {
        // The remaining setup makes three lists that do not scroll or load on their own and differ
        // only in adapter and header text.
        setTitle(com.ixrizo.SKBaseLibrary.R.string.bar_title_pay_list);
        layout.setPadding(25, 20, 25, 20);
        rcv_billing_details.setLayoutManager(new LinearLayoutManager(getContext()));
        // A transparent 15-unit divider only adds spacing between rows; nothing is drawn.
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .size(15)
                .colorResId(com.ixrizo.SKBaseLibrary.R.color.transparent)
                .build();
        rcv_billing_details.addItemDecoration(dividerItemDecoration);
        billingDetailsAdapter = new PayBillingDetailsAdapter(getContext());
        rcv_billing_details.setAdapter(billingDetailsAdapter);
        // The parent is passed only so the inflated header gets matching layout params;
        // attachToRoot is false, so XRecyclerView's addHeaderView places it.
        View header = getLayoutInflater().inflate(R.layout.adapter_pay_billing4, (ViewGroup) rcv_charge_item.getParent(), false);
        ((TextView) header.findViewById(R.id.tv_name)).setText("账单详情");
        rcv_billing_details.addHeaderView(header);


        rcv_billing_details.setLoadingMoreEnabled(false);  //设置是否上拉加载更多
        rcv_billing_details.setPullRefreshEnabled(false);  //设置是否下拉刷新

        rcv_charge_item.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration dividerItemDecoration2 = new HorizontalDividerItemDecoration.Builder(getContext())
                .size(15)
                .colorResId(com.ixrizo.SKBaseLibrary.R.color.transparent)
                .build();
        rcv_charge_item.addItemDecoration(dividerItemDecoration2);
        details2Adapter = new PayBillingDetailsBillAdapter(this);
        rcv_charge_item.setAdapter(details2Adapter);
        rcv_charge_item.setLoadingMoreEnabled(false);  //设置是否上拉加载更多
        rcv_charge_item.setPullRefreshEnabled(false);  //设置是否下拉刷新
        // The charge header keeps whatever text the shared header layout defines, unlike the two
        // other headers that overwrite tv_name.
        View header2 = getLayoutInflater().inflate(R.layout.adapter_pay_billing4, (ViewGroup) rcv_charge_item.getParent(), false);
        rcv_charge_item.addHeaderView(header2);

        rcv_refund_details.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration dividerItemDecoration3 = new HorizontalDividerItemDecoration.Builder(getContext())
                .size(15)
                .colorResId(com.ixrizo.SKBaseLibrary.R.color.transparent)
                .build();
        rcv_refund_details.addItemDecoration(dividerItemDecoration3);
        refundAdapter = new PayBillingDetailsBillAdapter(this);
        rcv_refund_details.setAdapter(refundAdapter);

        rcv_refund_details.setLoadingMoreEnabled(false);  //设置是否上拉加载更多
        rcv_refund_details.setPullRefreshEnabled(false);  //设置是否下拉刷新
        View header3 = getLayoutInflater().inflate(R.layout.adapter_pay_billing4, (ViewGroup) rcv_refund_details.getParent(), false);
        ((TextView) header3.findViewById(R.id.tv_name)).setText("退费详情");
        rcv_refund_details.addHeaderView(header3);

    }

    @Override
    protected void listener() {
        // Tapping a group header flips that group between expanded and collapsed; the adapter
        // passed in is the one that owns the group, so the cast holds for both lists.
        details2Adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener<BillingDetailsBillData>() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, BillingDetailsBillData headerData) {
                PayBillingDetailsBillAdapter adapterI = (PayBillingDetailsBillAdapter) adapter;
                if (adapterI.isExpand(groupPosition)) {
                    adapterI.collapseGroup(groupPosition);
                } else {
                    adapterI.expandGroup(groupPosition);
                }
            }
        });
        refundAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener<BillingDetailsBillData>() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, BillingDetailsBillData headerData) {
                PayBillingDetailsBillAdapter adapterI = (PayBillingDetailsBillAdapter) adapter;
                if (adapterI.isExpand(groupPosition)) {
                    adapterI.collapseGroup(groupPosition);
                } else {
                    adapterI.expandGroup(groupPosition);
                }
            }
        });

        // Launched through startActivityLaunch rather than startActivity so the signature result
        // comes back to this screen and triggers the upload.
        sb_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PaySignActivity.class);
                startActivityLaunch.launch(intent);
            }
        });
        // Order of checks: a bill that needs signing but is unsigned opens the sign prompt first;
        // every other case goes straight to the external app launch.
        sb_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付逻辑，判断签章状态
                if (postDetail.getIsSign() == 1) {
                    // Any signStatus other than 1 counts as unsigned here, matching the sb_sign
                    // visibility rule in setData.
                    if (postDetail.getSignStatus() != 1) {
                        showSignDialog();
                    } else  {
                        // If the app with this package name is not installed, the tap does nothing
                        // and shows no message.
                        if (SkResources.isApplicationAvilible(getContext(), "com.eg.android.AlipayGphone")) {
                            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                            startActivity(intent);
                        }
                    }
                } else {
                    if (SkResources.isApplicationAvilible(getContext(), "com.eg.android.AlipayGphone")) {
                        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                        startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Prompt used from the pay button when signing is still pending; the confirm button still lets
     * the user pay, while the cancel button is the one that leads to signing.
     */
    private void showSignDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle("请签章")
                .setMessage("您还未签字，请先完成签字")
                // 确定按钮文本
                .setConfirm("继续支付")
                .setCancel("去签字")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //继续支付
                        if (SkResources.isApplicationAvilible(getContext(), "com.eg.android.AlipayGphone")) {
                            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                            startActivity(intent);
                        }
                    }

                    // The cancel path goes to PaySignActivity through the same launcher as
                    // sb_sign, so a returned signature is uploaded the same way.
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        //去签字
                        Intent intent = new Intent(getContext(), PaySignActivity.class);
                        startActivityLaunch.launch(intent);
                    }
                })
                .show();
    }

    /**
     * Initial load uses the same bundle key and request as onRefresh.
     */
    @Override
    protected void post() {
        Integer billId = getBundle().getInt(SkResources.getBundleKey);
        getPost(billId);
    }


    /**
     * Copies postDetail into every view; called only after a non-null bill is stored, and each
     * load rebuilds all three lists from scratch.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        tv_number.setText("收费账单编号：" + SkResources.getValue(postDetail.getBillNumber(), "").toString());
        tv_name.setText(SkResources.getValue(postDetail.getBillName(), "").toString());
        ChildInfo child = postDetail.getStudentInfo();
        // A null or empty avatar URL falls back to the library's default image, and both paths
        // crop to a circle.
        if (child.getHeadImgUrl() != null && !child.getHeadImgUrl().isEmpty()) {
            Glide.with(this)
                    .load(child.getHeadImgUrl())
                    .circleCrop()
                    .into(iv_child_icon);
        } else {
            Glide.with(this)
                    .load(SkResources.getDefaultImg(this, false))
                    .circleCrop()
                    .into(iv_child_icon);
        }
        tv_child_name.setText(SkResources.getValue(child.getRealName(), "").toString());

        //签章按钮
        if (postDetail.getIsSign() == 1) {
            // The sign button is visible only when isSign is 1 and signStatus is not 1; the pay
            // button, set next, is hidden only when status is 2.
            sb_sign.setVisibility(postDetail.getSignStatus() == 1 ? View.GONE : View.VISIBLE);
        } else {
            sb_sign.setVisibility(View.GONE);
        }
        //支付宝按钮
        sb_pay.setVisibility(postDetail.getStatus() == 2 ? View.GONE : View.VISIBLE);

        // Shows the signature image only when it exists for a bill that needs signing.
        if (postDetail.getIsSign() == 1 && postDetail.getSignUrl() != null && !postDetail.getSignUrl().isEmpty()) {
            sign_parents.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(postDetail.getSignUrl()).into(iv_icon);
        }

        //创建收费账单
        List<BillingDetailsData> dataList = new ArrayList<>();
        // getColor(int) on the activity needs API 23, so below that version no rows are added and
        // the adapter receives an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_2), "班级:", SkResources.getValue(child.getClassName(), "").toString()));
            // Server times are multiplied by 1000 before formatting, so they are treated as
            // seconds, for example 86400 becomes 86400000 ms, shown as yyyy-MM-dd.
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_3), "账单生成日期:", SkTime.formatDateTime(postDetail.getAddTime() * 1000L, "yyyy-MM-dd")));
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_4), "缴费截止日期:", SkTime.formatDateTime(postDetail.getBillTime() * 1000L, "yyyy-MM-dd")));
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_5), "总金额:", String.valueOf(postDetail.getAmount())));
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_5), "实付金额:", String.valueOf(postDetail.getChargingPrice())));
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_6), "支付状态:", getPayStatus(postDetail.getStatus())));
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_6), "缴费类型:", SkResources.getValue(postDetail.getPaymentTypeName(), "").toString()));
            // The signing rows appear only for bills that need signing; the status text reads the
            // signed string only when signStatus is 1 and a signature URL is present, otherwise
            // the unsigned string.
            if (postDetail.getIsSign() == 1) {
                String sign = (postDetail.getSignStatus() == 1 && postDetail.getSignUrl() != null && !postDetail.getSignUrl().isEmpty()) ? getResources().getString(com.ixrizo.SKBaseLibrary.R.string.pay_sign1) : getResources().getString(com.ixrizo.SKBaseLibrary.R.string.pay_sign2);
                dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_1), "签章状态:", sign));
                dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_1), "签章日期:", SkTime.formatDateTime(postDetail.getSignTime() * 1000L, "yyyy-MM-dd")));
            }
            // The remark is passed as returned, without the empty-string fallback used for the
            // other values.
            dataList.add(new BillingDetailsData(getColor(com.ixrizo.SKBaseLibrary.R.color.pay_7), "收费备注:", postDetail.getRemark()));
        }

        // Replaces the whole fact list, so a refresh does not duplicate rows.
        billingDetailsAdapter.setListAll(dataList);

        //收费项
        List<PayDetails> list = postDetail.getList();
        // A null or empty charge list hides the whole charge section, header included.
        if (list != null && list.size() > 0) {
            List<BillingDetailsBillData> bills = new ArrayList<>();
            // Each charge becomes one group whose header shows item name and amount and whose four
            // children show quantity, unit price, amount and remark; null fields become empty
            // strings.
            for (int i = 0; i < list.size(); i++) {
                PayDetails bean = list.get(i);
                ArrayList<BillingDetailsData> children = new ArrayList<>();
                children.add(new BillingDetailsData("数量", SkResources.getValue(bean.getNumber(), "").toString()));
                children.add(new BillingDetailsData("单价", SkResources.getValue(bean.getPrice(), "").toString()));
                children.add(new BillingDetailsData("金额", SkResources.getValue(bean.getAmount(), "").toString()));
                children.add(new BillingDetailsData("备注", SkResources.getValue(bean.getRemark(), "").toString()));
                BillingDetailsBillData bill = new BillingDetailsBillData(true, SkResources.getValue(bean.getItemName(), "").toString(), SkResources.getValue(bean.getAmount(), "").toString(), children);
                bills.add(bill);
            }
            details2Adapter.setGroups(bills);
        } else {
            rcv_charge_item.setVisibility(View.GONE);
        }
        //退费项
        List<PayDetails> list2 = postDetail.getRefundList();
        // Refund items follow the same pattern with three children and are hidden entirely when
        // the list is null or empty.
        if (list2 != null && list2.size() > 0) {
            List<BillingDetailsBillData> bills = new ArrayList<>();
            for (int i = 0; i < list2.size(); i++) {
                PayDetails bean = list2.get(i);
                ArrayList<BillingDetailsData> children = new ArrayList<>();
                children.add(new BillingDetailsData("退费项目名称", SkResources.getValue(bean.getItemName(), "").toString()));
                children.add(new BillingDetailsData("金额", SkResources.getValue(bean.getAmount(), "").toString()));
                children.add(new BillingDetailsData("备注", SkResources.getValue(bean.getRemark(), "").toString()));
                // Refund groups are titled by position, starting at 1: the first item becomes
                // 退费项目1, the second 退费项目2.
                BillingDetailsBillData bill = new BillingDetailsBillData(true, "退费项目" + (i + 1), SkResources.getValue(bean.getAmount(), "").toString(), children);
                bills.add(bill);
            }
            refundAdapter.setGroups(bills);
        } else {
            rcv_refund_details.setVisibility(View.GONE);
        }
    }

    /**
     * Maps status 0, 1 and 2 to their resource strings; any other value yields an empty string,
     * which then shows as a blank status row.
     */
    private String getPayStatus(int status) {
        switch (status) {
            case 0:
                return getResources().getString(com.ixrizo.SKBaseLibrary.R.string.pay_status0);
            case 1:
                return getResources().getString(com.ixrizo.SKBaseLibrary.R.string.pay_status1);
            case 2:
                return getResources().getString(com.ixrizo.SKBaseLibrary.R.string.pay_status2);
        }
        return "";
    }

    /**
     * Picks a prompt after each load from the sign and pay state: type 1 asks for both, type 2
     * only for payment, type 3 only for signing, and type 0 shows nothing.
     */
    private void setShowDialog() {
        int type = 0;
        // With isSign 1: signStatus 0 and status 2 gives type 3; signStatus 0 and status 1 gives
        // type 1; signStatus 1 and status 0 gives type 2; signStatus 1 and status 2 leaves type 0.
        if (postDetail.getIsSign() == 1) {
            if (postDetail.getSignStatus() != 1 && postDetail.getStatus() == 2) {
                type = 3;
            } else if (postDetail.getSignStatus() != 1 && postDetail.getStatus() != 2) {
                type = 1;
            } else if (postDetail.getSignStatus() == 1 && postDetail.getStatus() != 2) {
                type = 2;
            }
        } else {
            // Without a signing requirement, any status other than 2 asks only for payment, and
            // status 2 shows no prompt.
            if (postDetail.getStatus() != 2 && postDetail.getStatus() != 2) {
                type = 2;
            }
        }
        // Button labels left empty for a type are still passed to the builder, so type 2 sets only
        // a confirm label and type 3 only a cancel label.
        if (type != 0) {
            String title = "";
            String message = "";
            String confirm = "";
            String cancel = "";
            if (type == 1) {
                title = "请签章和支付";
                confirm = "去支付";
                cancel = "去签章";
                message = "您还未签字和支付，请完成签章和支付!";
            } else if (type == 2) {
                title = "请支付";
                confirm = "去支付";
                message = "您还未支付，请完成支付!";
            } else if (type == 3) {
                title = "请签章";
                cancel = "去签章";
                message = "您还未签章，请完成签章!";
            }
            // Both buttons keep the same actions in every type: confirm launches the external app
            // when installed, cancel opens PaySignActivity through the launcher.
            new MessageDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    // 确定按钮文本
                    .setConfirm(confirm)
                    .setCancel(cancel)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //去支付
                            if (SkResources.isApplicationAvilible(getContext(), "com.eg.android.AlipayGphone")) {
                                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            //去签字
                            Intent intent = new Intent(getContext(), PaySignActivity.class);
                            startActivityLaunch.launch(intent);
                        }
                    })
                    .show();
        }
    }

    /**
     * Loads one bill by id, stores it and redraws; used for the first load, pull-to-refresh, error
     * retry and the reload after signing.
     */
    private void getPost(Integer billId) {
        super.OnPostAll(true);
        RequestParams params = new RequestParams();
        // The id is sent as text; a null Integer would throw here, so callers pass a boxed int.
        params.put("billId", billId.toString());
        PayApi.billInfo(params, new ResponseCallback<PayM>() {
            @Override
            public void onSuccess(PayM data) {
                // The request state is closed and the refresh indicator stopped before the null
                // check, so a null body still ends the spinner.
                OnPostShowSuccess();
                OnPostRefresh(true);
                if (data != null) {
                    postDetail = data;
                    setData();
                    // showPayPop in the launch bundle, default false, controls whether the prompt
                    // runs: when it is true no prompt appears; otherwise every successful load,
                    // including the one after signing, may show it again.
                    boolean show = getBundle().getBoolean("showPayPop", false);
                    if (!show) {
                        setShowDialog();
                    }
                } else {
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_error_data);
                    // A null body counts as a data error: the retry hides the status layout and
                    // reloads the same bundle id.
                    showError(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {
                            layout.hide();
                            Integer billId = getBundle().getInt(SkResources.getBundleKey);
                            getPost(billId);
                        }
                    }, com.ixrizo.SKBaseLibrary.R.string.public_error_data);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Network or server failures go to the base class handler, with a visible status
                // layout whose retry reloads the same bundle id.
                PayDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        Integer billId = getBundle().getInt(SkResources.getBundleKey);
                        getPost(billId);
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

    public static final int SIGN_REQUEST = 1000;

    /**
     * Registered while the field is initialised, which happens before the activity starts, as
     * registerForActivityResult requires; it receives the result of every PaySignActivity launch
     * from this screen.
     */
    private ActivityResultLauncher<Intent> startActivityLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only RESULT_OK continues; any other result code is ignored, so cancelling the sign
            // screen changes nothing.
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = result.getData();
                // The signature comes back as one Photo under the album builder's result key; a
                // missing extra reaches the upload as null.
                Photo photo = intent.getParcelableExtra(AlbumBuilder.RESULT_PHOTOS);
                // Storage read permission is requested before the upload, and only the granted
                // callback starts it, so a denial skips the upload.
                SkPermissions.with(getActivity())
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                //有权限便去执行
                                uploadImgService(photo);
                            }
                        });
            }
        }
    });

    //**********************七牛云服务***********************//
    private void uploadImgService(Photo photo) {
        // The loading dialog opens first and is closed again at once when no photo was returned.
        ShowDialog("上传中", ShowType.LOADING);
        if (photo == null) {
            hideDialog();
            return;
        }
        //调用七牛云
        QNUtil.GeneralStart(getContext(), photo, new QNCallBack() {
            @Override
            public void VidSucceed(List<QNVideoCallBackData> data) {


            }

            // Only the first uploaded picture's path is used, which matches the single Photo
            // passed in.
            @Override
            public void PicSucceed(List<QNCallBackData> data) {
                hideDialog();
                billSign(data.get(0).getPath());
            }

            @Override
            public void AllSucceed(List<QNAllCallBackData> data) {

            }

            @Override
            public void VideoProgress(String key, double percent) {

            }

            // Progress replaces the dialog text with the running picture count, for example
            // 正在上传第1张图片.
            @Override
            public void PicProgress(int Count) {
                ShowDialog("正在上传第" + Count + "张图片", ShowType.LOADING);
            }

            // The error text replaces the loading dialog and no sign request is sent.
            @Override
            public void failure(String error) {
                ShowDialog(error);
            }
        });

    }

    /**
     * Stores the uploaded signature path on the current bill, then reloads the bill so the signed
     * state, buttons and rows are drawn from the server's answer.
     */
    private void billSign(String imgUrl) {
        OnPostShowStart();
        RequestParams requestParams = new RequestParams();
        // The id comes from postDetail, not from the bundle, so it is the bill loaded last.
        requestParams.put("billId", String.valueOf(postDetail.getBillId()));
        requestParams.put("signUrl", imgUrl);
        // signTime is whatever SkTime.getCurrentTime() renders as text at the moment of the
        // request.
        requestParams.put("signTime", SkTime.getCurrentTime().toString());
        PayApi.billSign(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                OnPostShowSuccess();
                // The reload reruns setData and may show the prompt again, now based on the new
                // sign state.
                getPost(postDetail.getBillId());
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                PayDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {


                    }

                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

}
