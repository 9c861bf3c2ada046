/*
 * Lets the user change their display name and avatar. Tapping the name opens an input dialog
 * prefilled with the current name and sends the new one to the server. Tapping the avatar opens an
 * album picker, uploads the chosen photos through QNUtil, then sends the first uploaded path as
 * the new head image. When the server accepts a change, the new value is written into
 * MainApplication's cached user info. post reads that cache to fill this screen, and MineFragment
 * reads it again on resume.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.InputDialog;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.EasyPhotos;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.GlideEngine;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.callback.SelectCallback;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.MyApi;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QNCallBack;
import com.ixrizo.learningStory.Qiniu.QNData.QNAllCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNVideoCallBackData;
import com.ixrizo.learningStory.Qiniu.QNUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPersonal extends  AppTitleRefreshActivity{

    private SettingBar sb_person_data_name;

    private AppCompatImageView iv_person_data_avatar;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_my_personal;
    }

    @Override
    protected void initView() {
        sb_person_data_name = (SettingBar)findViewById(R.id.sb_person_data_name);
        iv_person_data_avatar = (AppCompatImageView)findViewById(R.id.iv_person_data_avatar);

    }

    @Override
    protected void initWidget() {
        // The title string comes from the base library's resources, not this app's R.
        setTitle(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_Personal_letter));


    }


    @Override
    protected void listener() {
        iv_person_data_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyPhotos.createAlbum(getActivity(), true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
                        .setFileProviderAuthority().start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // The picked photos go straight to uploadImgService, which uploads only
                        // when the list is non-null and non-empty.
                        uploadImgService(photos);
                    }

                    // Cancelling the picker does nothing, so the avatar stays as it was.
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        sb_person_data_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new InputDialog.Builder(getContext())
                        .setTitle("设置姓名")
                        .setContent(sb_person_data_name.getRightText())
                        .setListener((dialog, content) -> {
                            // The typed text is sent as it is; the bar and the cache change only
                            // after the server reports success.
                            setEditRealName(content);
                        })
                        .show();
            }
        });
    }


    @Override
    protected void post() {
        if(MainApplication.getPersonalInfo() == null || MainApplication.getPersonalInfo().getUser_info() == null){
            return;
        }

        // A null real name leaves the bar's right text untouched instead of clearing it.
        if(MainApplication.getPersonalInfo().getUser_info().getRealname() != null){
            sb_person_data_name.setRightText(MainApplication.getPersonalInfo().getUser_info().getRealname());
        }
        if (MainApplication.getPersonalInfo().getUser_info().getHeadimgurl() != null &&
                !MainApplication.getPersonalInfo().getUser_info().getHeadimgurl().isEmpty()) {
            Glide.with(getActivity())
                    .load(MainApplication.getPersonalInfo().getUser_info().getHeadimgurl())
                    .circleCrop()
                    .into(iv_person_data_avatar);
        }else{
            Glide.with(getActivity())
                    .load(SkResources.getAdultHeaderImg(getActivity(),MainApplication.getPersonalInfo().getUser_info().getSex()))
                    .circleCrop()
                    .into(iv_person_data_avatar);
        }
    }


    private void setEditRealName(String name){
        RequestParams params = new RequestParams();
        params.put("real_name", name);
        // The parent role value from SkResourceType is sent along with the name.
        params.put("role_type", SkResourceType.Parents.getValue());
        MyApi.getEditRealname(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The bar and the cached name update only when the success dialog is dismissed,
                // not when the response arrives.
                ShowDialog("修改成功", ShowType.SUCCESS, new BaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog dialog) {
                        if(!sb_person_data_name.getRightText().equals(name)){
                            sb_person_data_name.setRightText(name);
                        }
                        // This assumes the cached personal info and its user info are still
                        // non-null; writing here lets MineFragment show the new name on its next
                        // resume.
                        MainApplication.getPersonalInfo().getUser_info().setRealname(name);
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException e) {
                // The error goes to the base activity's failure handling with a retry listener
                // whose body is empty.
                MyPersonal.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {

                    }
                }).build());
            }
        });
    }

    private void uploadImgService(ArrayList<Photo> photos){
        // The loading dialog appears before the photo list is checked.
        ShowDialog("上传中", ShowType.LOADING);
        if(photos != null && photos.size() != 0){
            // During the upload, PicProgress swaps the loading text for the number of the picture
            // being uploaded, e.g. currentCode 2 puts 2 into the message.
            QNUtil.GeneralStart(getContext(), photos, new QNCallBack() {
                @Override
                public void PicSucceed(List<QNCallBackData> list) {
                    hideDialog();
                    // Only the first uploaded path becomes the head image, even when several
                    // photos were picked.
                    editHeadImg(list.get(0).getPath());
                }

                @Override
                public void failure(String error) {
                    // The loading dialog is replaced with the error text.
                    ShowDialog(error);
                }

                @Override
                public void PicProgress(int currentCode) {
                    ShowDialog("正在上传第"+currentCode+"张图片", ShowType.LOADING);
                }

                // The video and all-succeeded callbacks do nothing here; this flow acts only on
                // PicSucceed.
                @Override
                public void VideoProgress(String index, double percent) {
                }

                @Override
                public void AllSucceed(List<QNAllCallBackData> list) {
                }

                @Override
                public void VidSucceed(List<QNVideoCallBackData> list) {
                }
            });
        }
    }



    private void editHeadImg(String img_url){
        RequestParams params = new RequestParams();
        params.put("head_imgurl", img_url);
        MyApi.editHeadImg(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The URL is stored in the cached info before post runs, so post reads it back and
                // loads the new avatar through Glide.
                MainApplication.getPersonalInfo().getUser_info().setHeadimgurl(img_url);
                post();
            }

            @Override
            public void onFailure(OkHttpException e) {
                // A failed head-image update leaves both the cache and the displayed avatar
                // unchanged.
                MyPersonal.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {

                    }
                }).build());
            }
        });
    }
}
