/*
 * Runs the second step of parent sign-up: it takes a password twice, checks each against the regex
 * in the regular string resource and then checks that the two are equal. It registers the phone
 * number that RegisterActivity passed as "Mobile", sending both passwords MD5-hashed with the
 * parent role type. On success it returns to LoginActivity, clearing the screens above it, and
 * closes itself; on failure the button shows an error and the base class reports the failure.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkTool.md5utils;
import com.ixrizo.SkWidget.Weight.PasswordEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.Manager.InputTextManager;
import com.ixrizo.learningStory.R;

import java.util.regex.Pattern;

public class RegisterPwdActivity extends AppTitleRefreshActivity {

    /**
     * pwd1 holds the password and pwd2 its confirmation; both must satisfy the same rule and equal
     * each other.
     */
    private PasswordEditText pwd1, pwd2;

    private SubmitButton btn_password_forget_commit;

    @Override
    protected void initView() {

        pwd1 = findViewById(R.id.et_login_password);
        pwd2 = findViewById(R.id.et_login_password2);
        btn_password_forget_commit = findViewById(R.id.btn_password_forget_commit);

        //对密码输入框设置监听
        InputTextManager.with(this)
                .addView(pwd1)
                .addView(pwd2)
                .setMain(btn_password_forget_commit)
                .build();
    }

    @Override
    protected void initWidget() {
        setTitle("设置密码");
    }

    @Override
    protected void listener() {
        // Validation stops at the first failure: pwd1 against the rule, then pwd2, then equality,
        // so a mismatch is reported only when both entries already satisfy the rule.
        btn_password_forget_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                String regular = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.regular);
                // Pattern.matches requires the whole input to match the regex, not just part of
                // it.
                if (!Pattern.matches(regular, pwd1.getText().toString())) {
                    pwd1.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    toast(com.ixrizo.SKBaseLibrary.R.string.regularHint);
                    btn_password_forget_commit.showError(ShowTime.TWO);
                    return;
                }

                if (!Pattern.matches(regular, pwd2.getText().toString())) {
                    pwd2.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    toast(com.ixrizo.SKBaseLibrary.R.string.regularHint);
                    btn_password_forget_commit.showError(ShowTime.TWO);
                    return;
                }

                // The comparison is exact and case-sensitive, so "abc123" and "ABC123" count as
                // different.
                if (!pwd1.getText().toString().equals(pwd2.getText().toString())) {
                    pwd1.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    pwd2.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    toast(com.ixrizo.SKBaseLibrary.R.string.common_password_input_unlike);
                    btn_password_forget_commit.showError(ShowTime.TWO);
                    return;
                }

                btn_password_forget_commit.showProgress();
                hideKeyboard(getCurrentFocus());
                // After the equality check both arguments hold the same text.
                registerUser(pwd1.getText().toString(), pwd2.getText().toString());
            }
        });
    }

    /**
     * Builds the registration request; since password and newPassword are equal here, password and
     * new_password carry the same MD5 hash.
     */
    private void registerUser(String password,String newPassword){

        RequestParams params = new RequestParams();
        // Reads the number under the "Mobile" key set by RegisterActivity.
        params.put("mobile",getString("Mobile"));
        params.put("password",md5utils.md5(password));
        params.put("new_password",md5utils.md5(newPassword));
        params.put("role_type",SkResourceType.Parents.getValue());

        LoginApi.registerUserApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                Intent intent = new Intent(getContext(),LoginActivity.class);
                // CLEAR_TOP removes the activities above an existing LoginActivity in the task,
                // which takes in the earlier registration screen; finish() then closes this one as
                // well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                finish();
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Moves the button from progress back to its error state so the user can submit
                // again.
                btn_password_forget_commit.showError(ShowTime.TWO);
                RegisterPwdActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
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

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_register_pwd;
    }
}
