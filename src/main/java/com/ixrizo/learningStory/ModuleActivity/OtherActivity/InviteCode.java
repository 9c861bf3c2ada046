/*
 * Collects an invitation code, checks it locally and then with the server, and on success opens
 * RelationActivity with the code and the realname from the reply. Local checks in the click
 * listener reject blank input and any length other than 6 before requestCode runs. The submit
 * button shows an error state for local rejections and success on a good reply, and is reset on a
 * failed one.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.Manager.InputTextManager;
import com.ixrizo.learningStory.R;

public class InviteCode extends AppTitleRefreshActivity {
    private EditText enter_code_RequestCode;
    private SubmitButton enter_code_next;
    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initView() {
        enter_code_RequestCode = findViewById(R.id.enter_code_RequestCode);
        enter_code_next = findViewById(R.id.enter_code_next);
        // The code field is registered with InputTextManager, with the submit button as the main
        // view.
        InputTextManager.with(this)
                .addView(enter_code_RequestCode) //邀请码输入框
                .setMain(enter_code_next) // 提交按钮
                .build();

    }

    @Override
    protected void initWidget() {
        setTitle(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_invitation_code));
    }

    @Override
    protected void listener() {
        enter_code_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blank test trims first, so input made only of spaces is caught here with its
                // own message instead of the length message.
                if (enter_code_RequestCode.getText().toString().trim().equals("")) {
                    enter_code_RequestCode.startAnimation(
                            AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    enter_code_next.showError(ShowTime.TWO);
                    toast(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_invitation_code));
                    return;
                }
                // The length test uses the untrimmed text, so spaces count: "ab12 " has five
                // characters and is rejected, while "ab12  " has six and passes.
                if(enter_code_RequestCode.getText().toString().length() != 6){
                    enter_code_RequestCode.startAnimation(
                            AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    enter_code_next.showError(ShowTime.TWO);
                    toast(getContext().getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_invitation_code_6));
                    return;
                }
                hideKeyboard(getCurrentFocus());
                requestCode(enter_code_RequestCode.getText().toString());
            }
        });
    }

    @Override
    protected void post() {

    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }


    private  void requestCode(String invite_code){
        RequestParams params = new RequestParams();
        params.put("invite_code", invite_code);
        LoginApi.RequestCodeApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The reply is cast to UserInfo, so a payload of another type would throw
                // ClassCastException here; its realname is forwarded with toString.
                enter_code_next.showSucceed(ShowTime.TWO);
                UserInfo userInfo = (UserInfo) data;
                Intent intent = new Intent(InviteCode.this,RelationActivity.class);
                Bundle bundle = new Bundle();
                // The value from getString("judge") is copied into a Bundle, while code and
                // realName are added as separate extras on the same intent.
                bundle.putString("judge", getString("judge"));
                intent.putExtras(bundle);
                intent.putExtra("code",invite_code);
                intent.putExtra("realName",userInfo.getRealname().toString());
                // This screen is not finished after starting RelationActivity, so going back
                // returns to it.
                startActivity(intent);
            }

            @Override
            public void onFailure(OkHttpException exception) {
                // Resetting the button allows another attempt; the base handler gets the failure
                // with an empty retry action.
                enter_code_next.reset();
                InviteCode.super.onFailure(exception, new OnStatusLayout.Builder(layout -> {
                }).build());
            }
        });
    }

}
