/*
 * Runs the first step of parent sign-up: the user enters a phone number, asks for an SMS code,
 * ticks the agreement box and submits the code. Tapping the countdown view checks the number's
 * length and asks the server whether the number may register. Only when that check succeeds does
 * it start the countdown and send a code of the register type. Submitting checks the box, the
 * number and a six-character code, then has the server verify the code; on success the number and
 * code go as "Mobile" and "Code" extras to RegisterPwdActivity. Every request carries the parent
 * role type, and server failures are passed to the base class's onFailure.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.SkTool.PhoneFormatCheckUtils;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkWidget.Weight.CountdownView;
import com.ixrizo.SkWidget.Weight.RegexEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.Manager.InputTextManager;
import com.ixrizo.learningStory.R;

public class RegisterActivity extends AppTitleRefreshActivity {

    private RegexEditText et_password_forget_phone; //手机号ET
    private AppCompatEditText et_password_forget_code;  //验证码

    private CountdownView cv_password_forget_countdown; //验证码倒计时

    /**
     * Submit button; it shows progress while verifyCode runs and an error state after a failed
     * local check or a rejected code.
     */
    private SubmitButton btn_password_forget_commit;

    /**
     * Agreement checkbox that must be ticked before the submit handler checks anything else.
     */
    private AppCompatCheckBox checkBox;

    /**
     * Shows the agreement sentence, in which the two document titles are blue, 16dp and clickable.
     */
    private TextView tv_tcp;

    @Override
    protected void initView() {

        et_password_forget_phone = findViewById(R.id.et_password_forget_phone);
        et_password_forget_code = findViewById(R.id.et_password_forget_code);

        cv_password_forget_countdown = findViewById(R.id.cv_password_forget_countdown);

        btn_password_forget_commit = findViewById(R.id.btn_password_forget_commit);

        checkBox = findViewById(R.id.checkBox);

        tv_tcp = findViewById(R.id.tv_tcp);

        // Registers both input fields with InputTextManager, with the submit button as its main
        // view.
        InputTextManager.with(this)
                .addView(et_password_forget_phone)
                .addView(et_password_forget_code)
                .setMain(btn_password_forget_commit)
                .build();

    }

    @Override
    protected void initWidget() {
        setTitle("注册");

        // Sets the countdown's length to 30; the countdown itself is started only in
        // checkMobileAndSendCode, after the registration check succeeds.
        cv_password_forget_countdown.setTotalTime(30);

        setTcpContent();
    }

    /**
     * Builds the agreement text: it finds the two titles inside the tcp_content string, colours
     * them, sets them to 16dp and makes each one open its own screen (UserTcp or UserPolicy).
     */
    private void setTcpContent() {
        String content = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.tcp_content);
        String tcp = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.tcp);
        String privacy = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.privacy);

        // indexOf finds only the first occurrence and returns -1 when a title is absent from
        // tcp_content, and setSpan rejects a negative start, so the three strings must stay
        // consistent in every language.
        int indexTcp = content.indexOf(tcp);

        int indexPrivacy = content.indexOf(privacy);

        SpannableString value = new SpannableString(content);

        value.setSpan(new ForegroundColorSpan(getResources().getColor(com.ixrizo.SKBaseLibrary.R.color.all_blue_text)), indexTcp, indexTcp + tcp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        value.setSpan(new ForegroundColorSpan(getResources().getColor(com.ixrizo.SKBaseLibrary.R.color.all_blue_text)), indexPrivacy, indexPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true flag makes 16 a dip value, so the text size scales with screen density.
        value.setSpan(new AbsoluteSizeSpan(16, true), indexTcp, indexTcp + tcp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        value.setSpan(new AbsoluteSizeSpan(16, true), indexPrivacy, indexPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Clicking the first title opens UserTcp; because updateDrawState does not call the
        // default ClickableSpan styling, there is no underline and the link colour does not
        // replace the blue set above.
        value.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(UserTcp.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, indexTcp, indexTcp + tcp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Same as above for the privacy title, which opens UserPolicy.
        value.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(UserPolicy.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, indexPrivacy, indexPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The highlight colour is painted behind a span while it is being pressed.
        tv_tcp.setHighlightColor(Color.BLACK);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither title would respond.
        tv_tcp.setMovementMethod(LinkMovementMethod.getInstance());

        tv_tcp.setText(value);
    }

    @Override
    protected void listener() {

        // Tapping the countdown view asks for a code; the only local check is that the text is 11
        // characters long, so a 10-digit entry shakes the field, shows the error toast and sends
        // nothing.
        cv_password_forget_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_password_forget_phone.getText().toString().length() != 11) {
                    et_password_forget_phone.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    toast(com.ixrizo.SKBaseLibrary.R.string.common_phone_input_error);
                    return;
                }
                checkMobileAndSendCode(et_password_forget_phone.getText().toString());
            }
        });

        // Checks run in a fixed order and stop at the first failure: agreement box, then phone
        // format through PhoneFormatCheckUtils, then code length; each failure shakes the view at
        // fault and puts the button into its error state.
        btn_password_forget_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {


                // An unticked agreement box blocks the request even when the number and code are
                // valid.
                if (!checkBox.isChecked()) {
                    hideKeyboard(getCurrentFocus());
                    checkBox.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    btn_password_forget_commit.showError(ShowTime.THREE);
                    toast("请勾选同意后再登录");
                    return;
                }

                if (!PhoneFormatCheckUtils.isPhoneLegal(et_password_forget_phone.getText().toString())) {
                    et_password_forget_phone.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    btn_password_forget_commit.showError(ShowTime.THREE);
                    toast("请输入正确的手机号");
                    return;
                }

                // The code must be exactly 6 characters, so 5 or 7 characters both fail here.
                if (et_password_forget_code.getText().length() != 6) {
                    et_password_forget_code.startAnimation(AnimationUtils.loadAnimation(getContext(), com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    toast(com.ixrizo.SKBaseLibrary.R.string.common_code_error_lengthHint);
                    btn_password_forget_commit.showError(ShowTime.THREE);
                    return;
                }

                // Progress is shown before the request; in verifyCode only the failure path moves
                // the button on, to its error state.
                btn_password_forget_commit.showProgress();
                hideKeyboard(getCurrentFocus());
                verifyCode(et_password_forget_phone.getText().toString(), et_password_forget_code.getText().toString());
            }
        });
    }

    /**
     * Asks the server whether the number can be registered; the code is sent only from the success
     * callback, so a rejected number never starts the countdown or a code request.
     */
    private void checkMobileAndSendCode(String Mphone) {

        RequestParams params = new RequestParams();
        params.put("mobile", Mphone);
        params.put("role_type", SkResourceType.Parents.getValue());

        LoginApi.checkMobileRegisteredApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The countdown starts before sendCode is called, whatever the outcome of sending
                // turns out to be.
                cv_password_forget_countdown.start();
                sendCode(Mphone);
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                RegisterActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).build());
            }
        });

    }

    /**
     * Asks the server to send an SMS code for the number, tagged with the register
     * verify_code_type alongside the parent role type.
     */
    private void sendCode(String mobile) {

        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("role_type", SkResourceType.Parents.getValue());
        params.put("verify_code_type", SkResourceType.verify_code_type_Register.getValue());

        LoginApi.sendVerifyCodeApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                toast(com.ixrizo.SKBaseLibrary.R.string.common_code_send_hint);
                hideKeyboard(getCurrentFocus());
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Failures are shown through the base class's status handling; the retry listener
                // passed here does nothing.
                RegisterActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).build());
            }
        });
    }

    /**
     * Sends the number and the typed code to the server; the flow moves to the password screen
     * only when the server accepts them.
     */
    private void verifyCode(String phone, String Code) {

        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("verify_code", Code);

        LoginApi.checkVerifyCodeValidApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {


                Intent intent = new Intent(getContext(), RegisterPwdActivity.class);
                // Extra keys are case-sensitive; RegisterPwdActivity reads the number back under
                // "Mobile".
                intent.putExtra("Mobile", phone);
                intent.putExtra("Code", Code);
                startActivity(intent);
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Moves the button from progress to its error state before the failure is
                // reported.
                btn_password_forget_commit.showError(ShowTime.THREE);
                RegisterActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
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
        return R.layout.activity_register;
    }
}
