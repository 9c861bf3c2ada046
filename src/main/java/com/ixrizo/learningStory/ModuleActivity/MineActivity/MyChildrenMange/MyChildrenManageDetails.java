/*
 * Shows one child's details from the cached personal info's child list, picking the entry at the
 * position in the "index" intent extra, and lets the user change the relation or unbind the child.
 * initView binds the rows and initWidget fills them from that cached entry, with no network load.
 * Picking a relation sends the chosen position to the server through editRelation, then updates
 * the row and the cached entry once the success dialog closes. Unbinding calls delSon, then
 * removes the cached entry at that same position. Both edits find the entry again by position, so
 * they rely on the list order staying the same while the screen is open.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.MessageDialog;
import com.ixrizo.SkDialog.Dialog.LunZi.SelectDialog;
import com.ixrizo.SkTool.ActivityManager;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.MyApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.LoginActivity;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Tool.RelationShip;

import java.util.HashMap;

public class MyChildrenManageDetails extends AppTitleRefreshActivity {
    /**
     * Rows that each show one child field as right-hand text; initWidget sets every row except
     * circleImageView.
     */
    private SettingBar mName,mEnglishName,mbirthday,mSex,mClass,mGroup,mKeyPerson,mRelation,my_is_first_guardian;
    /**
     * Holds the child's relation code (0 to 6 on the server) plus one, or 0 when none is set.
     * setRelation shows entry index - 1, so code 2 shows the third label and 0 shows "-".
     */
    private int index = 0;
    /**
     * Read once in initView; when true the relation row is read-only: no right drawable, no
     * background and no click listener.
     */
    boolean isSpecialPark;
    private AppCompatImageView my_childManage_head ;
    private SettingBar circleImageView;
    private SubmitButton my_child_manage_details_remove;
    /**
     * The entry taken from the cached list in initWidget; it stays null when the list is missing
     * or empty, and DelSon and onRelation then read its user id.
     */
    private ChildInfo childInfo;
    /**
     * Read from preferences and used only for the selection dialog labels; setRelation asks
     * MainApplication.isIsChinese() instead.
     */
    private boolean isChinese;

    @Override
    protected void initView() {
        isChinese = SharedPreferencesUtil.getLanuageIsChinese(getContext());
        isSpecialPark = MainApplication.isSpecialPark();
        my_childManage_head =  findViewById(R.id.my_childManage_head);
        circleImageView = findViewById(R.id.circleImageView);
        mName = findViewById(R.id.my_childManage_name);
        mEnglishName = findViewById(R.id.my_childManage_englishName);
        mbirthday = findViewById(R.id.my_childManage_birthday);
        mSex = findViewById(R.id.my_childManage_sex);
        mClass = findViewById(R.id.my_childManage_class);
        mGroup = findViewById(R.id.my_childManage_group);
        mKeyPerson = findViewById(R.id.my_childManage_keyPerson);
        mRelation = findViewById(R.id.my_childManage_relation);
        my_is_first_guardian = findViewById(R.id.my_is_first_guardian);
        my_child_manage_details_remove = findViewById(R.id.my_child_manage_details_remove);
    }

    @Override
    protected void initWidget() {
        // With no personal info or an empty child list nothing is filled and the rows keep their
        // layout defaults. A missing extra gives position 0, the first child.
        if (MainApplication.getPersonalInfo() != null && MainApplication.getPersonalInfo().getSon_user_list() != null &&
                MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
            childInfo = MainApplication.getPersonalInfo().getSon_user_list().get(getIntent().getIntExtra("index", 0));
            if (childInfo != null) {

                // The title falls back to the given text when the real name has no value, as the
                // other rows fall back to "-".
                String name =  SkResources.getValue(childInfo.getRealname(), "学生详情").toString();
                setTitle(name);
                // A non-empty head image URL is loaded; otherwise a default image chosen by sex is
                // used. Both are cropped to a circle.
                if (childInfo.getHeadimgurl() != null && !childInfo.getHeadimgurl().isEmpty()) {
                    Glide.with(getActivity()).load(childInfo.getHeadimgurl()).circleCrop().into(my_childManage_head);
                } else {
                    Glide.with(getActivity()).load(SkResources.getChildHeaderImg(getActivity(), childInfo.getSex())).circleCrop().into(my_childManage_head);
                }

                mName.setRightText(SkResources.getValue(childInfo.getRealname(), "-").toString());
                mEnglishName.setRightText(SkResources.getValue(childInfo.getEnglish_name(), "-").toString());
                // The birthday is in seconds and is multiplied into milliseconds; the 1000L
                // literal makes the product a long, so 1,600,000,000 becomes 1,600,000,000,000
                // without int overflow.
                mbirthday.setRightText(SkTime.formatDateTime(childInfo.getBirthday() * 1000L, "yyyy-MM-dd"));
                // Only sex 1 shows the man string; any other value, including a missing one that
                // falls back to 0, shows the woman string.
                mSex.setRightText(((Integer) SkResources.getValue(childInfo.getSex(), 0)) == 1 ? getResources().getString(com.ixrizo.SKBaseLibrary.R.string.general_Man) : getResources().getString(com.ixrizo.SKBaseLibrary.R.string.general_Woman));
                mClass.setRightText(SkResources.getValue(childInfo.getClass_name(), "-").toString());
                mGroup.setRightText(SkResources.getValue(childInfo.getGroup_name(), "-").toString());
                mKeyPerson.setRightText(SkResources.getValue(childInfo.getKey_person(), "-").toString());
                // A missing relation falls back to -1, so index 0, which setRelation shows as "-".
                index = (int)SkResources.getValue(childInfo.getRelation(), -1) + 1;

                // Drops the arrow and background so the row no longer looks tappable, matching
                // listener skipping its click handler.
                if(isSpecialPark){
                    mRelation.setRightDrawable(null);
                    mRelation.setBackgroundVisible(false);
                }
                setRelation();
                // Only 1 shows "是" (yes); every other value shows "否" (no).
                my_is_first_guardian.setRightText(childInfo.getIs_first_guardian() == 1 ? "是" : "否");
            }
        }

    }

    // index is 1-based, RelationType is 0-based
    private void setRelation(){
        // Each case passes index - 1 through unchanged and only chooses the language. For example,
        // index 3 reaches case 2 and shows 爷爷 or Grandpa. Index 0 (no relation) and anything above
        // 7 land in default and show "-".
        switch (index - 1) {
            case 0:
                if(MainApplication.isIsChinese()){
                    mRelation.setRightText(RelationType.getType(0));
                }else {
                    mRelation.setRightText(RelationType.getTypeEn(0));
                }
                break;
            case 1:
                if(MainApplication.isIsChinese()) {
                    mRelation.setRightText(RelationType.getType(1));
                }else {
                    mRelation.setRightText(RelationType.getTypeEn(1));
                }
                break;
            case 2:
                if(MainApplication.isIsChinese()) {
                    mRelation.setRightText(RelationType.getType(2));
                }else {
                    mRelation.setRightText(RelationType.getTypeEn(2));
                }
                break;
            case 3:
                if(MainApplication.isIsChinese()) {
                    mRelation.setRightText(RelationType.getType(3));
                }else {
                    mRelation.setRightText(RelationType.getTypeEn(3));
                }
                break;
            case 4:
                if(MainApplication.isIsChinese()) {
                    mRelation.setRightText(RelationType.getType(4));
                }else {
                    mRelation.setRightText(RelationType.getTypeEn(4));
                }
                break;
            case 5:
                if(MainApplication.isIsChinese()) {
                    mRelation.setRightText(RelationType.getType(5));
                }else {
                    mRelation.setRightText(RelationType.getTypeEn(5));
                }
                break;
            case 6:
                if(MainApplication.isIsChinese()) {
                    mRelation.setRightText(RelationType.getType(6));
                }else {
                    mRelation.setRightText(RelationType.getTypeEn(6));
                }
                break;
            default:
                mRelation.setRightText("-");
        }
    }
    @Override
    protected void listener() {
        // The relation picker is wired only outside special parks; the remove button is wired in
        // both cases.
        if(!isSpecialPark) {
            mRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRelation();
                }
            });
        }
        my_child_manage_details_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before unbinding. Confirm starts DelSon; cancel calls
                // reset on the button, as DelSon's failure path does.
                new MessageDialog.Builder(getActivity())
                        .setTitle("解绑孩子")
                        .setMessage("确定要解绑吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(com.ixrizo.SKBaseLibrary.R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                DelSon();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                my_child_manage_details_remove.reset();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The seven labels are listed in the same order as RelationType codes 0 to 6, so a picked
     * position is the relation code itself. setSelect(index - 1) preselects the current relation;
     * with none set this passes -1. Any exception while building the dialog shows a data-error
     * toast and is logged.
     */
    private void onRelation(){
        try {
            new SelectDialog.Builder(getContext())
                    .setTitle(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_relationship_child))
                    .setList(new String[]{isChinese ? RelationShip.DAD.getName() : RelationShip.DAD.getEnglishName(),
                            isChinese ? RelationShip.MAM.getName() : RelationShip.MAM.getEnglishName(),
                            isChinese ? RelationShip.GRANDPA.getName() : RelationShip.GRANDPA.getEnglishName(),
                            isChinese ? RelationShip.GRANDMA.getName() : RelationShip.GRANDMA.getEnglishName(),
                            isChinese ? RelationShip.GRANDFATHER.getName() : RelationShip.GRANDFATHER.getEnglishName(),
                            isChinese ? RelationShip.GRANDMOTHER.getName() : RelationShip.GRANDMOTHER.getEnglishName(),
                            isChinese ? RelationShip.OTHERS.getName() : RelationShip.OTHERS.getEnglishName(),})
                    .setSingleSelect()
                    .setSelect(index - 1)
                    .setListener(new SelectDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            // The position goes to the server unchanged as the relation code;
                            // picking "Grandma" at position 3 sends relation "3".
                            editRelation(childInfo.getUser_id(), position);
                        }

                        @Override
                        public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }catch (Exception e){
            toast(com.ixrizo.SKBaseLibrary.R.string.public_error_data);
            SkLog.printJson("MyChildrenManageDetails","onRelation()",e.getMessage());
        }
    }

    private void editRelation(String sonId, Integer relation) {
        // Both values are sent as strings; the relation is converted with String.valueOf.
        RequestParams params = new RequestParams();
        params.put("student_id", sonId);
        params.put("relation", String.valueOf(relation));
        MyApi.editRelation(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // Local state changes only when the success dialog is dismissed, not when the
                // response arrives.
                ShowDialog("修改成功", ShowType.SUCCESS, new BaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog dialog) {
                        // Stores the code plus one so that setRelation and the picker's preselect
                        // stay in step; code 4 becomes index 5.
                        index = relation + 1;
                        setRelation();
                        // The cached entry is found again by the intent position rather than
                        // through childInfo, so the change reaches the shared list that later
                        // screens read.
                        MainApplication.getPersonalInfo().getSon_user_list().get(getIntent().getIntExtra("index", 0)).setRelation(relation);
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Failure display is left to the base activity; the retry listener given to it
                // does nothing.
                MyChildrenManageDetails.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                    }
                }).build());
            }
        });
    }

    private void DelSon() {
        RequestParams params = new RequestParams();
        // Unbinds by the child's user id, so childInfo must have been set in initWidget.
        params.put("student_id", childInfo.getUser_id());
        MyApi.delSon(params,new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The button shows success before the cached list is changed.
                my_child_manage_details_remove.showSucceed(ShowTime.ONE);
                if (MainApplication.getPersonalInfo() != null && MainApplication.getPersonalInfo().getSon_user_list() != null &&
                        MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
                    // The extra is an int, so List.remove(int) removes by position, not by
                    // matching object.
                    MainApplication.getPersonalInfo().getSon_user_list().remove(getIntent().getIntExtra("index", 0));
                    // If children remain the screen just closes. If the last child was removed,
                    // the stored "JavaSession" value is cleared, the login screen is started and
                    // LoginActivity.class is passed to finishAllActivities.
                    if (MainApplication.getPersonalInfo().getSon_user_list() != null && MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
                        finish();                 //返回
                    } else {
                        SharedPreferencesUtil.setString(getContext(), "JavaSession", "");
                        startActivity(LoginActivity.class);
                        ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
                    }
                }

            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Resetting the button first lets the user try to unbind again after the base
                // activity shows the error.
                my_child_manage_details_remove.reset();
                MyChildrenManageDetails.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                    }
                }).build());
            }
        });
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_my_children_manage_details;
    }

    /**
     * Left empty because every value shown comes from the cached personal info.
     */
    @Override
    protected void post() {

    }
}
