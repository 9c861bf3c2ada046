/*
 * Resets a forgotten password by SMS code in three network steps. Tapping the countdown view
 * checks that the phone field has 11 characters and requests a code; only a successful send starts
 * the countdown. Tapping submit runs judge, then checkVerifyCode, whose success calls changePwd,
 * so the reset request is sent only after the server accepts the code. The submit button's state
 * tracks the whole chain: progress while waiting, reset on any failure, and success followed by a
 * dialog whose dismissal leaves the screen.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkTool.md5utils;
import com.ixrizo.SkWidget.Weight.CountdownView;
import com.ixrizo.SkWidget.Weight.PasswordEditText;
import com.ixrizo.SkWidget.Weight.RegexEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.Manager.InputTextManager;

import java.util.regex.Pattern;

public class ForgetPwdActivity extends AppTitleRefreshActivity {
    private RegexEditText et_password_forget_phone;
    private AppCompatEditText et_password_forget_code;
    private CountdownView cv_password_forget_countdown;
    private PasswordEditText pwd1;
    private PasswordEditText pwd2;
    /**
     * Serves both as the trigger and as the progress indicator for the verify-and-reset chain.
     */
    private SubmitButton btn_password_forget_commit;


    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.activity_forget_pwd;
    }

    @Override
    protected void setOnCreateTransition() {
        // Opening uses the left-in and left-out pair, while setFinishTransition uses the right
        // pair for leaving.
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }

    @Override
    protected void setFinishTransition() {
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    @Override
    protected void initView() {
        et_password_forget_phone = findViewById(com.ixrizo.learningStory.R.id.et_password_forget_phone);
        et_password_forget_code = findViewById(com.ixrizo.learningStory.R.id.et_password_forget_code);
        cv_password_forget_countdown = findViewById(com.ixrizo.learningStory.R.id.cv_password_forget_countdown);
        pwd1 = findViewById(com.ixrizo.learningStory.R.id.et_login_password);
        pwd2 = findViewById(com.ixrizo.learningStory.R.id.et_login_password2);
        btn_password_forget_commit = findViewById(com.ixrizo.learningStory.R.id.btn_password_forget_commit);
        // Registers the four inputs with InputTextManager with the submit button as the main view,
        // tying the button to the contents of these fields.
        InputTextManager.with(this)
                .addView(et_password_forget_phone)
                .addView(et_password_forget_code)
                .addView(pwd1)
                .addView(pwd2)
                .setMain(btn_password_forget_commit)
                .build();
    }

    @Override
    protected void initWidget() {
        setTitle("忘记密码");
        // Sets the countdown length with setTotalTime; start is only called once a code has been
        // sent successfully.
        cv_password_forget_countdown.setTotalTime(30);
    }

    @Override
    protected void post() {

    }

    @Override
    protected void listener() {
        cv_password_forget_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked: any 11-character text is sent as the phone number,
                // and any other length shakes the field and stops before a request is made.
                if (et_password_forget_phone.getText().toString().length() != 11) {
                    et_password_forget_phone.startAnimation(
                            AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_phone_input_error);
                    return;
                }

                // Sending does not disable the countdown view itself; the countdown starts only in
                // the success callback.
                SendCode(et_password_forget_phone.getText().toString());
            }
        });
        btn_password_forget_commit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (judge()) {
                    // Progress is shown only after judge passes, and the keyboard is hidden before
                    // the first request goes out.
                    btn_password_forget_commit.showProgress();
                    hideKeyboard(getCurrentFocus());
                    checkVerifyCode(et_password_forget_phone.getText().toString(), et_password_forget_code.getText().toString()
                            , pwd1.getText().toString(), pwd2.getText().toString());

                }

            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shakes the offending field,
     * shows a toast and puts the button into its error state with showError(ShowTime.TWO). For
     * example a five-character code fails the first check, so the passwords are not examined at
     * all. The phone field is not rechecked here.
     */
    private boolean judge() {
        if (et_password_forget_code.getText().length() != 6) {
            et_password_forget_code.startAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast(R.string.common_code_error_lengthHint);
            btn_password_forget_commit.showError(ShowTime.TWO);
            return false;
        }
        // Both password fields are matched in full with Pattern.matches against the same pattern
        // read from the R.string.regular resource.
        String passwordPattern = getResources().getString(R.string.regular);
        if (!Pattern.matches(passwordPattern, pwd1.getText().toString())) {
            pwd1.startAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast(R.string.regularHint);
            btn_password_forget_commit.showError(ShowTime.TWO);
            return false;
        }
        if (!Pattern.matches(passwordPattern, pwd2.getText().toString())) {
            pwd2.startAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast(R.string.regularHint);
            btn_password_forget_commit.showError(ShowTime.TWO);
            return false;
        }
        // Equality is checked only after both fields pass the pattern, and a mismatch shakes both
        // fields.
        if (!(pwd1.getText().toString().equals(pwd2.getText().toString()))) { //两次密码不相同
            pwd1.startAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            pwd2.startAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast(R.string.common_password_input_unlike);
            btn_password_forget_commit.showError(ShowTime.TWO);
            return false;
        }
        return true;
    }

    /**
     * 获取短信验证码
     */
    private void SendCode(String phone) {
        // role_type and verify_code_type come from SkResourceType values for the parent role and
        // the forgotten-password code type.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("role_type", SkResourceType.Parents.getValue());
        params.put("verify_code_type", SkResourceType.verify_code_type_Forget.getValue());
        LoginApi.postsendVerifyCodeApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                toast(R.string.verification_code_has_been_sent_please_check_your_phone);
                cv_password_forget_countdown.start();
                hideKeyboard(getCurrentFocus());
            }

            @Override
            public void onFailure(OkHttpException exception) {
                // A failed send leaves the countdown idle, so the user can tap again; the failure
                // goes to the base handler with an empty retry action.
                ForgetPwdActivity.super.onFailure(exception, new OnStatusLayout.Builder(layout -> {
                }).build());

            }
        });


    }


    /**
     * 效验短信验证码
     */
    private void checkVerifyCode(String phone, String verify_code, String password1, String password2) {
        // Only the phone and code are sent at this step; the passwords are carried through the
        // closure to changePwd.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("verify_code", verify_code);
        LoginApi.postGetcheckVerifyCodeValidApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 短信验证码没有问题
                changePwd(phone, verify_code, password1, password2);
            }

            @Override
            public void onFailure(OkHttpException exception) {
                // Resetting takes the button out of the progress state started in the click
                // handler, so the user can submit again.
                btn_password_forget_commit.reset();
                ForgetPwdActivity.super.onFailure(exception, new OnStatusLayout.Builder(layout -> {
                }).build());
            }
        });


    }

    /**
     * 修改密码
     */
    private void changePwd(String phone, String verify_code, String password, String new_password) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("verify_code", verify_code);
        params.put("role_type", SkResourceType.Parents.getValue());
        // Both passwords are hashed with md5utils.md5 before sending; because judge requires them
        // to be equal, password and new_password carry the same hash.
        params.put("password", md5utils.md5(password));
        params.put("new_password", md5utils.md5(new_password));
        LoginApi.resetPasswordApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                /**
                 * 修改密码成功
                 */
                btn_password_forget_commit.showSucceed();
                // onBackPressed runs only when the success dialog is dismissed, so the screen
                // stays open until the user closes it.
                ShowDialog("修改成功", ShowType.SUCCESS, new BaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog dialog) {
                        onBackPressed();
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException exception) {
                // The progress state spans both requests, so a failure at this second step needs
                // the same reset as the first.
                btn_password_forget_commit.reset();
                ForgetPwdActivity.super.onFailure(exception, new OnStatusLayout.Builder(layout -> {
                }).build());
            }
        });


    }
}
