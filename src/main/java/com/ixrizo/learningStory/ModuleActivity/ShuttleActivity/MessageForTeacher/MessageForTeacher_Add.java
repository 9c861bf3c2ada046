/*
 * Lets a parent leave a message for a class teacher about one chosen child. The child is picked in
 * a single-select dialog whose list is reloaded from MainAppTool each time it opens, and the
 * chosen position is kept in defaultChild and used as an index into childInfoList. Pressing send
 * checks the child and the text, then either posts the message at once or first uploads the picked
 * photos through QNUtil and posts their paths as a JSON array. A successful post plays the
 * button's success animation and then closes the screen.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher;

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
 * 给班级老师留言
 */
public class MessageForTeacher_Add extends AppTitleRefreshActivity {


    private SettingBar settingBar;

    private DividerLinearLayout dividerLinearLayout;
    
    private LinesEditView linesEditView;

    private MyEasyPhoto myEasyPhoto;

    private SmartLoadingView smartLoadingView;

    /**
     * Selected position in childInfoList. A value of -1 means no child has been chosen yet:
     * sending is blocked, and cancelling the dialog shows the hint.
     */
    private int defaultChild = -1;

    /**
     * Filled only by getChildInformation when the dialog opens. defaultChild leaves -1 only
     * through that dialog, so this list is always set by the time a send reads it.
     */
    private List<ChildInfo> childInfoList;

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_message_for_teacher;
    }

    @Override
    protected void initView() {
        setTitle(com.ixrizo.SKBaseLibrary.R.string.bar_title_messsage_to_kindergarten_teacher);
        settingBar = findViewById(R.id.apply_messageForPresident);
        dividerLinearLayout = findViewById(R.id.messageForPresident_content_parents);
        linesEditView = findViewById(R.id.messageForPresident_content);
        myEasyPhoto = findViewById(R.id.messageForPresident_photo);
        smartLoadingView = findViewById(R.id.btn_confirm);
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void listener() {
        //选择发给哪个孩子
        settingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChildDialog();
            }
        });
        //发送消息
        smartLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeButtonStatus();
            }
        });
    }

    private void showChildDialog() {
        // Preselects the current child, or the first entry when none is chosen yet. Choosing
        // stores only the position and shows the name on the setting bar.
        new SelectDialog.Builder(MessageForTeacher_Add.this)
                .setTitle(com.ixrizo.SKBaseLibrary.R.string.message_for_president_selectchild)
                .setList(getChildInformation())
                .setSelect(defaultChild == -1 ? 0 : defaultChild)
                .setSingleSelect()
                .setListener(new SelectDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        defaultChild = position;
                        setChildName(data);
                    }

                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling keeps any earlier choice and warns only while nothing has
                        // been selected.
                        if (defaultChild == -1) {
                            showChildHint();
                        }
                    }

                }).show();
    }

    //作为选中小朋友之后显示名字的方法
    private void setChildName(String name) {
        settingBar.setRightText(name);
    }

    /**
     * Pairs the hint toast with ShakeClick on the bar that opens the child dialog.
     */
    private void showChildHint() {
        toast(com.ixrizo.SKBaseLibrary.R.string.message_for_president_selectchild_hint);
        ShakeClick(settingBar);
    }

    //提示输入留言内容
    private void showContentHint() {
        toast(com.ixrizo.SKBaseLibrary.R.string.public_please_input_message);
        ShakeClick(dividerLinearLayout);
    }

    /**
     * Runs on each press of send. It checks the child first, then the text, then takes the photo
     * branch. Each failed check shows a hint and puts the button into its failure state by calling
     * start and then netFaile.
     */
    private void changeButtonStatus() {
        //检查是否选择小朋友
        if (defaultChild == -1) {
            showChildHint();
            //显示红叉
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if (linesEditView.getContentText().isEmpty()) {
            showContentHint();
            //显示红叉
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        // With no photos, the message goes out at once with an empty img_url. With photos,
        // addMessage runs only after the upload callback succeeds.
        ArrayList<Photo> list = myEasyPhoto.getDate();
        if (list.size() <= 0) {
            addMessage(childInfoList.get(defaultChild).getUser_id(), linesEditView.getContentText(), "");
        } else {
            uploadImgService(list);
        }
    }

    //获取小朋友信息
    private ArrayList getChildInformation() {
        // Reloads the children on every call and returns their real names in order, skipping null
        // entries, for the dialog list.
        childInfoList = MainAppTool.getStudentInformation();
        ArrayList list = new ArrayList();
        if (childInfoList != null) {
            for (int i = 0; i < childInfoList.size(); i++) {
                ChildInfo childInfo = childInfoList.get(i);
                if (childInfo != null) {
                    list.add(childInfo.getRealname());
                }
            }
        }
        return list;
    }

    @Override
    protected void post() {
        // Enables click handling on the send button when the base activity reaches its post step.
        smartLoadingView.setSmartClickable(true);
    }

    //发送留言的接口
    private void addMessage(String student_id, String contents, String img_url) {
        // img_url is either "" or a JSON array of uploaded paths; for example, paths a and b give
        // ["a","b"].
        RequestParams params = new RequestParams();
        params.put("student_id", student_id);
        params.put("contents", contents);
        params.put("img_url", img_url);
        LeaveMessageApi.addMessage(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {

                // finish runs only once the button's success animation ends, so the screen stays
                // open until then.
                ShowDialog(ShowType.SUCCESS);
                smartLoadingView.start();
                smartLoadingView.onSuccess(new SmartLoadingView.AnimationOKListener() {
                    @Override
                    public void animationOKFinish() {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                smartLoadingView.start();
                smartLoadingView.netFaile();
                // The failure goes to the base activity's handler. The retry listener only hides
                // the status layout, so no request is sent again.
                MessageForTeacher_Add.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        statusLayout.hide();
                    }
                }).setCallbackType(CallbackType.GONE)
                        .build());
            }
        });
    }

    /**
     * @param list 待上传的图片
     */
    //做一个上传图片的方法
    private void uploadImgService(List<Photo> list) {
        toast(com.ixrizo.SKBaseLibrary.R.string.public_upload_picture_video);
        // QNUtil drives the upload. Only the picture-success, picture-progress and failure
        // callbacks act here.
        QNUtil.GeneralStart(getContext(), list, new QNCallBack() {
            @Override
            public void PicSucceed(List<QNCallBackData> data) {
                // Collects each uploaded path in the order of the callback list and posts the
                // message with them as one JSON string.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < data.size(); i++) {
                    jsonArray.put(data.get(i).getPath());
                }
                addMessage(childInfoList.get(defaultChild).getUser_id(), linesEditView.getContentText(), jsonArray.toString());
            }


            @Override
            public void AllSucceed(List<QNAllCallBackData> data) {

            }

            @Override
            public void VidSucceed(List<QNVideoCallBackData> data) {

            }

            //视频的进度
            @Override
            public void VideoProgress(String key, double percent) {

            }

            @Override
            public void PicProgress(int position) {
                // Toasts the position that QNUtil reports for the picture being uploaded.
                toast("第" + position + "张图片上传中!");

            }

            @Override
            public void failure(String msg) {
                //显示红叉
                smartLoadingView.start();
                // An upload failure ends the send without posting: the button shows its failure
                // state and QNUtil's message is toasted.
                smartLoadingView.netFaile();
                toast(msg);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the photo picker's broadcast after the base teardown has run.
        myEasyPhoto.closeBroadcast();
    }
}
