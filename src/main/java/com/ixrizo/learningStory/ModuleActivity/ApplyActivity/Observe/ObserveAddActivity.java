/*
 * Collects a child, a title, a body and optional photos or a video, and submits them as a new
 * observation post. defaultChild starts at -1 and is set only by the child picker, which also
 * loads childInfoList; both are read together when posting. The confirm button runs
 * changeButtonStatus, which checks the child, then the title, then the content, and then either
 * posts at once or uploads the media through QNUtil and posts from the upload callback. A
 * successful post closes the screen once the button's success animation ends.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import android.view.View;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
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
import com.ixrizo.learningStory.HttpDto.Api.ObserveApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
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

public class ObserveAddActivity extends AppTitleRefreshActivity {
    private SettingBar settingBar;
    private DividerLinearLayout titleParents;
    private LinesEditView title;
    private DividerLinearLayout contentParents;
    private LinesEditView content;
    private MyEasyPhoto myEasyPhoto;
    private SmartLoadingView smartLoadingView;
    private List<ChildInfo> childInfoList;
    /**
     * Index into childInfoList of the chosen child, or -1 while none has been picked.
     */
    private int defaultChild = -1;

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    @Override
    protected void initView() {
        setTitle(R.string.bar_title_observe_add);
        settingBar = findViewById(com.ixrizo.learningStory.R.id.apply_addObserve);
        titleParents = findViewById(com.ixrizo.learningStory.R.id.titleParents);
        title = findViewById(com.ixrizo.learningStory.R.id.title);
        contentParents = findViewById(com.ixrizo.learningStory.R.id.addObserve_content_parents);
        content = findViewById(com.ixrizo.learningStory.R.id.addObserve_content);
        myEasyPhoto = findViewById(com.ixrizo.learningStory.R.id.addObserve_photo);
        smartLoadingView = findViewById(com.ixrizo.learningStory.R.id.btn_confirm);
    }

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

    @Override
    protected void initWidget() {

    }

    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.activity_observe_add;
    }

    private void showChildDialog() {
        // The child list is rebuilt from MainAppTool each time the picker opens, and the first
        // entry is preselected until a child has been chosen.
        new SelectDialog.Builder(this)
                .setTitle(R.string.message_for_president_selectchild)
                .setList(getChildInformation())
                .setSelect(defaultChild == -1 ? 0 : defaultChild)
                .setSingleSelect()
                .setListener(new SelectDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        // Storing the position here is what later lets changeButtonStatus and the
                        // upload callbacks index childInfoList.
                        defaultChild = position;
                        setChildName(data);
                    }

                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling warns only when no child was ever chosen; an earlier pick is
                        // kept.
                        if (defaultChild == -1) {
                            showChildHint();
                        }
                    }
                })
                .show();
    }

    private void changeButtonStatus() {
        // Each failed check shows a toast, shakes the offending field and runs start then netFaile
        // on the button so it ends in its failed state; the method then returns without sending
        // any request.
        if (defaultChild == -1) {
            showChildHint();
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if (title.getContentText().isEmpty()) {
            showTitleHint();
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if (content.getContentText().isEmpty()) {
            showContentHint();
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        // With no photos selected the post is sent at once without media; otherwise the upload
        // callbacks send it after QNUtil reports success.
        ArrayList<Photo> date = myEasyPhoto.getDate();
        if (date.size() <= 0) {
            // childInfoList is non-null here because defaultChild can leave -1 only through the
            // picker, which loads the list before it opens.
            addObservePost(childInfoList.get(defaultChild).getUser_id(), title.getContentText(),
                    content.getContentText(), null, null, null);
        } else {
            uploadImgService(date);
        }
    }

    private void showTitleHint() {
        toast(R.string.public_please_input_title);
        ShakeClick(titleParents);
    }

    private void showContentHint() {
        toast(R.string.public_please_input_content);
        ShakeClick(contentParents);
    }

    private void setChildName(String childName) {
        settingBar.setRightText(childName);
    }

    private void showChildHint() {
        toast(R.string.message_for_president_selectchild_hint);
        ShakeClick(settingBar);
    }

    /**
     * Returns the real names of the non-null children, in list order, for the picker; a null child
     * list yields an empty list.
     */
    private ArrayList getChildInformation() {
        childInfoList = MainAppTool.getStudentInformation();
        ArrayList arrayList = new ArrayList();
        if (childInfoList != null) {
            for (int i = 0; i < childInfoList.size(); i++) {
                ChildInfo childInfo = childInfoList.get(i);
                if (childInfo != null) {
                    arrayList.add(childInfo.getRealname());
                }
            }
        }
        return arrayList;
    }

    @Override
    protected void post() {
        // post does no network work on this screen; it only makes the confirm button clickable.
        smartLoadingView.setSmartClickable(true);
    }

    private void addObservePost(String student_id, String title, String content, String img_url, String video, String video_cover) {
        RequestParams params = new RequestParams();
        // The single student id is wrapped in brackets to form an array string, so id 42 is sent
        // as [42].
        params.put("student_id", "[" + student_id + "]");
        params.put("title", title);
        params.put("content", content);
        // Media fields are sent only when non-null and non-empty, so a text-only post carries just
        // student_id, title and content.
        if (img_url != null && !img_url.isEmpty()) {
            params.put("img_url", img_url);
        }
        if (video != null && !video.isEmpty()) {
            params.put("video", video);
        }
        if (video_cover != null && !video_cover.isEmpty()) {
            params.put("video_cover", video_cover);
        }
        ObserveApi.parentAddPost(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                // On success the button plays its success animation, and the activity finishes
                // only when that animation reports completion.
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
            public void onFailure(OkHttpException e) {
                smartLoadingView.start();
                smartLoadingView.netFaile();
                // The retry listener just hides the status layout, and GONE keeps it from showing;
                // the user resubmits with the button.
                ObserveAddActivity.this.onFailure(e, new OnStatusLayout
                        .Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        statusLayout.hide();
                    }
                })
                        .setCallbackType(CallbackType.GONE)
                        .build());
            }
        });
    }

    private void uploadImgService(List<Photo> paths) {
        // Uploads run before posting: the post request is made from PicSucceed or VidSucceed, and
        // a failure resets the button and toasts the message.
        toast(R.string.public_upload_picture_video);
        QNUtil.GeneralStart(getContext(), paths, new QNCallBack() {
            @Override
            public void PicSucceed(List<QNCallBackData> list) {
                // Uploaded image paths are collected in upload order into a JSON array string sent
                // as img_url, so two images give a two-element array.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    jsonArray.put(list.get(i).getPath());
                }
                addObservePost(childInfoList.get(defaultChild).getUser_id(), title.getContentText(),
                        content.getContentText(), jsonArray.toString(), null, null);
            }

            @Override
            public void VidSucceed(List<QNVideoCallBackData> list) {
                // Only the first uploaded video is posted, with its path as video and its cover as
                // video_cover.
                QNVideoCallBackData qnVideoCallBackData = list.get(0);
                addObservePost(childInfoList.get(defaultChild).getUser_id(), title.getContentText(),
                        content.getContentText(), null, qnVideoCallBackData.getPath(), qnVideoCallBackData.getCover());
            }

            @Override
            public void AllSucceed(List<QNAllCallBackData> list) {

            }

            @Override
            public void PicProgress(int i) {
                // Shows a toast carrying the index of the image being uploaded.
                toast("第" + i + "张图片上传中!");
            }

            @Override
            public void VideoProgress(String s, double v) {
            }

            @Override
            public void failure(String s) {
                smartLoadingView.start();
                smartLoadingView.netFaile();
                toast(s);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls closeBroadcast on the photo view after the base teardown has run.
        myEasyPhoto.closeBroadcast();
    }
}
