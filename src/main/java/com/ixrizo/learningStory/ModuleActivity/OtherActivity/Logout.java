/*
 * Runs the account-cancellation screen. initWidget shows the terms, and the button opens a
 * SafeDialog prefilled with the logged-in mobile number from MainApplication. The dialog's
 * callbacks first request a verification code through sendPhoneCode and then submit phone and code
 * through loginOff. After a successful cancellation and the dismissal of its dialog, the stored
 * JavaSession is cleared and LoginActivity starts in a new task. Request failures reset the button
 * and pass the error to the base class onFailure.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.SafeDialog;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.R;

public class Logout extends AppTitleRefreshActivity {
    private TextView tv_hint;
    private SubmitButton button;

    @Override
    protected void initView() {
        tv_hint = findViewById(R.id.tv_hint);
        button = findViewById(R.id.btn_logOut);
    }

    @Override
    protected void initWidget() {
        setTitle("注销账号");
        StringBuilder builder = new StringBuilder();
        builder.append("请仔细阅读,并同意全部条款后方可进行下一步注销操作。点击下一步，视为您主动放弃以下资产和权益：\n\n\n");
        builder.append("1.该账号将解除绑定或授权登录关系。\n\n\n");
        builder.append("2.该账号的全部个人资料和历史资料信息，观察记录等内容将被清除且无法找回。\n\n\n");
        builder.append("3.我们将发送验证码，验证您是本人操作，以确认您的账号安全。");
        tv_hint.setText(builder);
    }

    @Override
    protected void post() {

    }

    @Override
    protected void listener() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // MainApplication.getLoginInfo() must already be set by a login, because its
                // mobile number fills the dialog before anything is sent.
                new SafeDialog.Builder(getContext(),MainApplication.getLoginInfo().getMobile())
                        .setListener(new SafeDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String phone, String code) {
                                loginOff(phone,code);
                            }

                            @Override
                            public void sendCode(String phone) {
                                sendPhoneCode(phone);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                // Cancelling the dialog resets the button so it can be tapped
                                // again.
                                button.reset();
                            }
                        }).show();
            }
        });
    }

    private void sendPhoneCode(String phone) {
        RequestParams param  = new RequestParams();
        // The code is requested for the phone the dialog passes back, along with the Parents role
        // value and code type "4".
        param.put("mobile",phone);
        param.put("role_type", SkResourceType.Parents.getValue());
        param.put("verify_code_type","4");
        LoginApi.sendVerifyCodeApi(param, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                toast("验证码已发送");
            }

            @Override
            public void onFailure(OkHttpException e) {
                // A failed code request also resets the button, so the user can open the dialog
                // again.
                button.reset();
                Logout.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).build());
            }
        });
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_logout;
    }

    private void loginOff(String phone,String code){
        RequestParams params = new RequestParams();
        params.put("mobile",phone);
        // The phone and code come from SafeDialog's onConfirm.
        params.put("verifyCode",code);
        LoginApi.loginOff(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                ShowDialog("账号已注销", ShowType.SUCCESS, new BaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog dialog) {
                        // The session string is emptied before the restart, so the next screen
                        // starts without the old session.
                        SharedPreferencesUtil.setString(getContext(),"JavaSession","");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every existing activity in the
                        // task, so back from LoginActivity cannot reach the cancelled account's
                        // screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException e) {
                button.reset();
                Logout.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).build());
            }
        });
    }

}
