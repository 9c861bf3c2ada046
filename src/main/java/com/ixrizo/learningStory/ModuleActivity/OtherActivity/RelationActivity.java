/*
 * Binds the logged-in parent to a child through an invite code: it shows the child's name, lets
 * the user pick a relationship from a fixed list, and sends the code with the relation to the
 * server. Once binding succeeds and the success dialog is dismissed, it reloads the user's profile
 * and stores it in MainApplication. If the profile lists at least one child, auto-login is
 * switched on. The "judge" extra then sends the user either to MainActivity, clearing other
 * activities, or to the child management screen. Relationship labels are Chinese or English
 * according to the saved language setting.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.SelectDialog;
import com.ixrizo.SkTool.ActivityManager;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.Manager.InputTextManager;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange.MyChildrenManage;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Tool.RelationShip;

import java.util.HashMap;

public class RelationActivity extends AppTitleRefreshActivity {

    /**
     * Next button; it sends the bind request and afterwards shows success or an error.
     */
    private SubmitButton enter_code_next;

    /**
     * Row whose right-hand text shows the chosen relationship and which opens the picker when
     * tapped.
     */
    private SettingBar sb_person_data_address;

    private AppCompatTextView showName;

    /**
     * Read once in initView; decides whether relationship labels come from getName or
     * getEnglishName.
     */
    private boolean isChinese = false;


    /**
     * Relation value sent to the server and the picker's preselected position; it starts as DAD's
     * id, but a pick replaces it with the list position of the chosen item, so the starting id and
     * the list positions need to agree.
     */
    private int index = RelationShip.DAD.getId();

    @Override
    protected void initView() {
        isChinese = SharedPreferencesUtil.getLanuageIsChinese(getContext());

        showName = findViewById(R.id.showName);

        sb_person_data_address = findViewById(R.id.sb_person_data_address);

        enter_code_next = findViewById(R.id.enter_code_next);

        // Registers the relationship text with InputTextManager, with the next button as its main
        // view.
        InputTextManager.with(this)
                .addView(sb_person_data_address.getRightView())
                .setMain(enter_code_next)
                .build();
    }

    @Override
    protected void initWidget() {

        setTitle(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_complete_data));

        // The child's name from the "realName" extra sits inside a font tag between two string
        // resources, so Html.fromHtml shows it in blue, set off by tabs.
        String content = getContext().getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_you_will_be)
                + "\t<font color='#005fff'>" + getString("realName") + "</font>\t"
                + getContext().getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_parents);

        showName.setText(Html.fromHtml(content));

        // The label shown first matches the DAD value that index starts with.
        sb_person_data_address.setRightText(isChinese ? RelationShip.DAD.getName() : RelationShip.DAD.getEnglishName());
    }

    @Override
    protected void listener() {


        sb_person_data_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The order of this array fixes the value behind each label: picking the third
                // entry sets index to 2, and addSonApi then sends "2" as the relation.
                new SelectDialog.Builder(getContext())
                        .setTitle(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_relationship_child))
                        .setList(new String[]{isChinese ? RelationShip.DAD.getName() : RelationShip.DAD.getEnglishName(),
                                isChinese ? RelationShip.MAM.getName() : RelationShip.MAM.getEnglishName(),
                                isChinese ? RelationShip.GRANDPA.getName() : RelationShip.GRANDPA.getEnglishName(),
                                isChinese ? RelationShip.GRANDMA.getName() : RelationShip.GRANDMA.getEnglishName(),
                                isChinese ? RelationShip.GRANDFATHER.getName() : RelationShip.GRANDFATHER.getEnglishName(),
                                isChinese ? RelationShip.GRANDMOTHER.getName() : RelationShip.GRANDMOTHER.getEnglishName(),
                                isChinese ? RelationShip.OTHERS.getName() : RelationShip.OTHERS.getEnglishName()})
                        .setSingleSelect()
                        .setSelect(index)
                        .setListener(new SelectDialog.OnListener<String>() {

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                // Stores the list position, not the enum's id.
                                index = position;
                                sb_person_data_address.setRightText(data);
                            }

                            @Override
                            public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {

                            }
                        }).show();
            }
        });

        // The tap sends the request at once, with no local check.
        enter_code_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addSonApi();

            }
        });
    }

    /**
     * Sends the invite code from the "code" extra together with the chosen relation value.
     */
    private void addSonApi() {

        RequestParams params = new RequestParams();
        params.put("invite_code", getString("code"));
        params.put("relation", String.valueOf(index));

        LoginApi.addSonApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                // getUserInfo runs only after the success dialog is dismissed, not straight away.
                enter_code_next.showSucceed();
                //获取用户学生列表信息
                ShowDialog("绑定成功", ShowType.SUCCESS, new BaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog dialog) {
                        // Without a stored login user id the profile cannot be fetched, so the
                        // button shows an error and the user is asked to restart the app.
                        if (MainApplication.getLoginInfo() != null && MainApplication.getLoginInfo().getUser_id() != null) {
                            getUserInfo(MainApplication.getLoginInfo().getUser_id());
                        } else {
                            enter_code_next.showError(ShowTime.TWO);
                            toast("获取信息失败,请重启App再试");
                        }
                    }
                });


            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Moves the button to its error state before the base class reports the failure.
                enter_code_next.showError(ShowTime.TWO);
                RelationActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).build());
            }
        });
    }

    /**
     * Fetches the logged-in user's profile, which holds the child list checked below.
     */
    private void getUserInfo(String userId) {

        RequestParams params = new RequestParams();
        params.put("user_id", userId);

        LoginApi.postGetUserInfoApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The result is cast to PersonalInfo and stored first, and the checks below read
                // the stored object back.
                MainApplication.setPersonalInfo((PersonalInfo) obj);
                // Only a non-null profile with at least one child moves on; otherwise nothing more
                // happens and this screen stays open.
                if (MainApplication.getPersonalInfo() != null && MainApplication.getPersonalInfo().getSon_user_list() != null && MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
                    SharedPreferencesUtil.setBoolean(getContext(), "isAutoLogin", true);
                    String judge = getString("judge");
                    // judge "1" opens MainActivity and finishes every other activity; any other
                    // value, or none, opens MyChildrenManage.
                    if (judge != null && judge.equals("1")) {
                        startActivity(MainActivity.class);
                        ActivityManager.getInstance().finishAllActivities(MainActivity.class);

                    } else {
                        Intent intent = new Intent(getContext(), MyChildrenManage.class);
                        // CLEAR_TOP removes the activities above MyChildrenManage when it is
                        // already in the task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);
                    }
                    // This screen closes on either path once navigation has started.
                    finish();
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Moves the button to its error state when the profile request fails.
                enter_code_next.showError(ShowTime.TWO);
                RelationActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).build());
            }
        });
    }

    @Override
    protected void post() {

    }

    /**
     * Layout resource this screen hands to the base activity.
     */
    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_relation;
    }
}
