/*
 * Screen for writing a message to the head of the kindergarten on behalf of one of the parent's
 * children. The user picks a child in a single-select dialog, enters text and may attach photos.
 * Tapping confirm runs changeButtonStatus, which checks the input and then either posts at once
 * with an empty image field, or first uploads the photos and posts once the upload reports their
 * paths. The two calls share defaultChild, the position picked in the dialog, and childInfoList,
 * which is loaded only when the dialog is built, so a child has to be picked before anything can
 * be sent.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.MessageForPresident;

import android.view.View;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.SelectDialog;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.MyEasyPhoto;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.SmartLoadView.SmartLoadingView;
import com.ixrizo.SkWidget.TextView.LinesEditView.LinesEditView;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LeaveMessageApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QNCallBack;
import com.ixrizo.learningStory.Qiniu.QNData.QNAllCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNVideoCallBackData;
import com.ixrizo.learningStory.Qiniu.QNUtil;
import com.ixrizo.learningStory.Tool.MainAppTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 校长信箱新增界面
 */
public class MessageForPresidentAddActivity extends AppTitleRefreshActivity {
    private SettingBar settingBar;
    private DividerLinearLayout dividerLinearLayout;
    private LinesEditView linesEditView;
    private MyEasyPhoto myEasyPhoto;
    private SmartLoadingView smartLoadingView;

    //默认选择的孩子
    private int defaultChild = -1;

    //家长对应的孩子信息
    private List<ChildInfo> childInfoList;


    //刷新方式
    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    //填充布局
    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_message_for_president;
    }

    //初始化UI界面
    @Override
    protected void initView() {
        setTitle(R.string.message_for_president_title_add);
        settingBar = findViewById(R.id.apply_messageForPresident);
        dividerLinearLayout = findViewById(R.id.messageForPresident_content_parents);
        linesEditView = findViewById(R.id.messageForPresident_content);
        myEasyPhoto = findViewById(R.id.messageForPresident_photo);
        smartLoadingView = findViewById(R.id.btn_confirm);
    }

    @Override
    protected void initWidget() {

    }

    //绑定监听器
    @Override
    protected void listener() {
        settingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChildDialog();
            }
        });

        smartLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeButtonStatus();
            }
        });
    }


    /**
     * 展示选择孩子的弹窗
     */
    private void showChildDialog() {
        // Every time the dialog opens it re-reads the children through getChildInformation, which
        // also replaces childInfoList. When nothing has been picked, row 0 is shown as selected,
        // but defaultChild stays -1 until onSelected reports a position.
        new SelectDialog.Builder(this)
                .setTitle(com.ixrizo.SKBaseLibrary.R.string.message_for_president_selectchild)
                .setList(getChildInformation())
                .setSelect(new int[]{defaultChild == -1 ? 0 : defaultChild})
                .setSingleSelect()
                .setListener(new SelectDialog.OnListener<String>() {
                    // Does nothing; the choice is recorded only in the position-based callback
                    // below.
                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> hashMap) {

                    }

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        // The position is kept as the index later used to look up the child in
                        // childInfoList, and the chosen name is shown on the setting bar.
                        defaultChild = position;
                        setChildName(data);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling with no earlier choice shows the hint and shakes the bar;
                        // cancelling after a choice keeps the previous child.
                        if (defaultChild == -1) {
                            showChildHint();
                        }
                    }
                })
                .show();
    }

    /**
     * 设置默认选择的孩子信息
     */
    private void setChildName(String data) {
        settingBar.setRightText(data);
    }

    /**
     * 输入孩子不符合条件,进行的提示
     */
    private void showChildHint() {
        toast(com.ixrizo.SKBaseLibrary.R.string.message_for_president_selectchild_hint);
        ShakeClick(settingBar);
    }

    /**
     * 输入内容不符合条件
     */
    private void showContentHint() {
        toast(com.ixrizo.SKBaseLibrary.R.string.public_please_input_message);
        ShakeClick(dividerLinearLayout);
    }

    /**
     * 校验输入并提交
     */
    private void changeButtonStatus() {
        // Each failed check runs start and then netFaile on the button so that it shows its
        // failure state, then returns before any request is made.
        if (defaultChild == -1) {
            showChildHint();
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if (linesEditView.getContentText().isEmpty()) {
            showContentHint();
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }

        // With no photos, the message is sent immediately with an empty img_url; otherwise sending
        // waits for the upload callbacks.
        ArrayList<Photo> datas = myEasyPhoto.getDate();
        if (datas.size() <= 0) {
            // The chosen child's user_id is what the server receives as student_id.
            addMessageToDirector(childInfoList.get(defaultChild).getUser_id(), linesEditView.getContentText(), "");
        } else {
            uploadImgService(datas);
        }
    }

    private ArrayList getChildInformation() {
        /**
         * 返回存放孩子姓名的数组
         * */
        childInfoList = MainAppTool.getStudentInformation();
        // Null entries are skipped, so this list can be shorter than childInfoList; a null
        // childInfoList gives an empty dialog.
        ArrayList<String> tempArray = new ArrayList();
        if (childInfoList != null) {
            for (int i = 0; i < childInfoList.size(); i++) {
                ChildInfo tempChild = childInfoList.get(i);
                if (tempChild != null)
                    tempArray.add(tempChild.getRealname());
            }
        }
        return tempArray;
    }

    @Override
    protected void post() {
        // Enables the confirm button once the base class reaches its post step.
        smartLoadingView.setSmartClickable(true);
    }


    /**
     * 新增数据到服务器
     */
    private void addMessageToDirector(String user_id, String message_content, String img_url) {
        RequestParams params = new RequestParams();
        params.put("student_id", user_id);
        params.put("contents", message_content);
        // img_url is either an empty string, when no photos are attached, or the JSON array text
        // built in PicSucceed.
        params.put("img_url", img_url);

        LeaveMessageApi.addMessageToDirector(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // On success the success dialog and the button's success animation run, and the
                // screen closes only after that animation reports it has finished.
                ShowDialog(ShowType.SUCCESS);
                smartLoadingView.start();
                smartLoadingView.onSuccess(new SmartLoadingView.AnimationOKListener() {
                    @Override
                    public void animationOKFinish() {
                        MessageForPresidentAddActivity.this.finish();
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException e) {
                smartLoadingView.start();
                smartLoadingView.netFaile();
                // The retry action only hides the status layout, and GONE is passed as the
                // callback type, so the user resubmits by tapping confirm again.
                MessageForPresidentAddActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        layout.hide();
                    }
                })
                        .setCallbackType(CallbackType.GONE)
                        .build());
            }
        });
    }

    /**
     * 上传图片到七牛服务器
     */
    private void uploadImgService(List<Photo> datas) {
        //提示正在上传
        toast(com.ixrizo.SKBaseLibrary.R.string.public_upload_picture_video);

        //上传图片和视频,并返回数据集
        QNUtil.GeneralStart(getContext(), datas, new QNCallBack() {
            // Left empty: the message is sent from PicSucceed, not from here.
            @Override
            public void AllSucceed(List<QNAllCallBackData> datas) {
            }

            @Override
            public void PicProgress(int position) {
                //第position张图片上传中
                toast("第" + position + "张图片上传中!");
            }

            @Override
            public void PicSucceed(List<QNCallBackData> datas) {
                // Upload paths are collected in order into a JSON array, so paths p1 and p2 give
                // the text ["p1","p2"], which is sent as img_url.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < datas.size(); i++) {
                    jsonArray.put(datas.get(i).getPath());
                }
                addMessageToDirector(childInfoList.get(defaultChild).getUser_id(), linesEditView.getContentText(), jsonArray.toString());
            }

            @Override
            public void VideoProgress(String key, double percent) {
            }

            @Override
            public void VidSucceed(List<QNVideoCallBackData> datas) {

            }

            // A failed upload puts the button into its failure state and shows the upload error;
            // no message is posted.
            @Override
            public void failure(String error_message) {
                smartLoadingView.start();
                smartLoadingView.netFaile();
                toast(error_message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The photo widget's broadcast is closed after the base teardown has run.
        super.onDestroy();
        //记得释放广播
        myEasyPhoto.closeBroadcast();
    }
}
