/*
 * Runs the phone-and-password sign-in screen for the parent role. initView binds the views that
 * every other callback uses, initWidget builds the agreement text with two tappable links,
 * listener wires the buttons, and post refills saved credentials. A sign-in tap goes through local
 * checks, then login(). When that succeeds and its dialog is dismissed, postLoginSuccess stores
 * the LoginInfo in MainApplication and picks the next screen, sometimes after a second request in
 * getUserInfo. The remember box decides whether the preferences read by post() are filled or
 * cleared for the next launch.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.SkSQLite.UserDBHelper;
import com.ixrizo.SkSQLite.UserInfo;
import com.ixrizo.SkTool.ActivityManager;
import com.ixrizo.SkTool.PhoneFormatCheckUtils;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkTool.md5utils;
import com.ixrizo.SkWidget.Weight.ClearEditText;
import com.ixrizo.SkWidget.Weight.PasswordEditText;
import com.ixrizo.SkWidget.Weight.SubmitButton;
import com.ixrizo.baseActivity.AppTitleActivity;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.LoginInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.Manager.InputTextManager;
import com.ixrizo.learningStory.R;

/**
 * 登录界面
 */
public class LoginActivity extends AppTitleActivity{
    //账户输入框
    private ClearEditText edit_phoneNumber;
    //Edit_Item 密码输入框
    private PasswordEditText edit_password;
    //记住密码
    private AppCompatCheckBox box_rememBerpsw;
    //Layout_Item 密码布局
    private RelativeLayout rl_pwd;
    //Layout_Item 电话布局
    private RelativeLayout rl_phone;
    //注册按钮
    private AppCompatTextView btn_signUp;
    //登录按钮
    private SubmitButton btn_signIn;
    //忘记密码
    private AppCompatTextView btn_fpwd;
    // 同意协议
    private AppCompatCheckBox checkBox;
    // 协议TextView
    private TextView tv_tcp;

    /**
     * Every field is bound here, so the other callbacks rely on this having run first; the two
     * inputs are registered with the sign-in button as the main view of an InputTextManager.
     */
    @Override
    protected void initView() {
        rl_phone = findViewById(R.id.rl_phone);
        edit_phoneNumber = findViewById(R.id.et_login_phone);
        edit_password = findViewById(R.id.et_login_password);
        box_rememBerpsw = findViewById(R.id.enter_login_cb_autoLogin);
        // The remember box starts unchecked on each creation, and only post() can tick it again
        // when stored credentials are found.
        box_rememBerpsw.setChecked(false);
        rl_pwd = findViewById(R.id.rl_pwd);
        btn_signIn = findViewById(R.id.enter_login_btn_Login);
        btn_fpwd = findViewById(R.id.enter_login_btn_forgetPassword);
        btn_signUp = findViewById(R.id.enter_login_btn_signUp);
        checkBox = (AppCompatCheckBox)findViewById(R.id.checkBox);
        tv_tcp = findViewById(R.id.tv_tcp);

        InputTextManager.with(this)
                .addView(edit_phoneNumber)
                .addView(edit_password)
                .setMain(btn_signIn)
                .build();
    }

    @Override
    protected void initWidget() {
        setTitle(com.ixrizo.SKBaseLibrary.R.string.public_login_title);
        setLeftIcon(null);
        setLeftTitle(null);
        setTcpContent();
    }

    /**
     * 设置协议
     */
    private void setTcpContent() {
        // Both link phrases must occur inside tcp_content. indexOf gives -1 for a missing phrase,
        // and setSpan would then reject the negative start. Only the first occurrence of each
        // phrase is styled.
        String text = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.tcp_content);
        String tcpStr = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.tcp);
        String privacyStr = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.privacy);

        int tcpStrStart = text.indexOf(tcpStr);
        int privacyStrStart = text.indexOf(privacyStr);

        SpannableString spannableString = new SpannableString(text);

        //设置颜色
        ForegroundColorSpan tcpSpan = new ForegroundColorSpan(getResources().getColor(com.ixrizo.SKBaseLibrary.R.color.all_blue_text));
        // The span end is start plus length, so a phrase found at index 7 with 6 characters covers
        // characters 7 to 12. The colour, size and click spans below reuse exactly the same
        // ranges.
        spannableString.setSpan(tcpSpan,tcpStrStart,tcpStrStart + tcpStr.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan policySpan = new ForegroundColorSpan(getResources().getColor(com.ixrizo.SKBaseLibrary.R.color.all_blue_text));
        spannableString.setSpan(policySpan,privacyStrStart,privacyStrStart + privacyStr.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //设置字体大小
        AbsoluteSizeSpan tcpSizeSpan = new AbsoluteSizeSpan(16,true);
        spannableString.setSpan(tcpSizeSpan,tcpStrStart,tcpStrStart + tcpStr.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan policySizeSpan = new AbsoluteSizeSpan(16,true);
        spannableString.setSpan(policySizeSpan,privacyStrStart,privacyStrStart + privacyStr.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //设置点击事件

        ClickableSpan tcpClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(UserTcp.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(tcpClick,tcpStrStart,tcpStrStart + tcpStr.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan policyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(UserPolicy.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(policyClick,privacyStrStart,privacyStrStart + privacyStr.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Sets the colour shown behind a link while it is being pressed.
        tv_tcp.setHighlightColor(Color.BLACK);

        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans, so neither
        // link would open its screen.
        tv_tcp.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tcp.setText(spannableString);
    }

    @Override
    protected void listener() {
        btn_fpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ForgetPwdActivity.class);
            }
        });

        btn_signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RegisterActivity.class);
            }
        });

        btn_signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // The checks run in a fixed order: agreement box, then phone format, then a
                // password of at least 6 characters. Only the first failure is reported. Example:
                // box ticked, valid phone, password "12345" has length 5, so the password row
                // shakes, the button shows an error and the password toast appears.
                if (checkBox.isChecked()){
                    if (PhoneFormatCheckUtils.isPhoneLegal(edit_phoneNumber.getText().toString())){
                        if (edit_password.getText().toString().length() >= 6){
                            // The button stays in progress until login's callback switches it to
                            // succeed or resets it.
                            btn_signIn.showProgress();
                            login();
                        }else{
                            rl_pwd.startAnimation(AnimationUtils.loadAnimation(getContext(),com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                            btn_signIn.showError(ShowTime.THREE);
                            toast(com.ixrizo.SKBaseLibrary.R.string.public_login_pwd);
                        }
                    }else{
                        rl_phone.startAnimation(AnimationUtils.loadAnimation(getContext(),com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                        btn_signIn.showError(ShowTime.THREE);
                        toast(com.ixrizo.SKBaseLibrary.R.string.public_login_photo);
                    }
                }else{
                    // When the agreement box is unticked, the keyboard is hidden before the box
                    // itself is shaken.
                    hideKeyboard(getCurrentFocus());
                    checkBox.startAnimation(AnimationUtils.loadAnimation(getContext(),com.ixrizo.SKBaseLibrary.R.anim.shake_anim));
                    btn_signIn.showError(ShowTime.THREE);
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_login_select);
                }
            }
        });
    }

    @Override
    protected void post() {
        // Fields are only filled when the auto-login flag is set and both stored ID and PWD are
        // non-empty. No request is sent from here; the user still taps sign-in.
        boolean isAutoLogin = SharedPreferencesUtil.getBoolean(getContext(), "isAutoLogin", false);
        if (isAutoLogin){
            String id = SharedPreferencesUtil.getString(getContext(), "ID", "");
            String pwd = SharedPreferencesUtil.getString(getContext(), "PWD", "");
            if (id != null && !id.isEmpty() && pwd != null && !pwd.isEmpty()){
                edit_phoneNumber.setText(id);
                edit_password.setText(pwd);
                box_rememBerpsw.setChecked(isAutoLogin);
            }
        }
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Sends the typed phone as username and the MD5 of the typed password, not the raw text, along
     * with the Parents role value.
     */
    private void login(){
        RequestParams params = new RequestParams();
        params.put("username", edit_phoneNumber.getText().toString());
        params.put("password", md5utils.md5(edit_password.getText().toString()));
        params.put("role_type", SkResourceType.Parents.getValue());
        LoginApi.postLoginApi(params, new ResponseCallback<LoginInfo>() {
            @Override
            public void onSuccess(final LoginInfo responseObj) {
                btn_signIn.showSucceed(ShowTime.TWO);
                // Navigation waits in the dismiss listener, so postLoginSuccess runs only after
                // the success dialog closes.
                ShowDialog(getString(com.ixrizo.SKBaseLibrary.R.string.public_login_success), ShowType.SUCCESS, new BaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog dialog) {
                        postLoginSuccess(responseObj);
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Resetting the button lets the user tap again, and the error itself is left to
                // the base class onFailure.
                btn_signIn.reset();
                LoginActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).build());
            }
        });
    }

    /**
     * 保存账号密码
     */
    private void saveAccount(LoginInfo info){
        try {
            if (box_rememBerpsw.isChecked()){
                UserDBHelper helper = UserDBHelper.getInstance(getContext(), 1);
                helper.openWriteLink();

                UserInfo userinfo = new UserInfo();

                if(info != null && info.getUser_id() != null)
                {
                    userinfo.userId = Long.valueOf(info.getUser_id());
                }
                userinfo.phone = edit_phoneNumber.getText().toString();
                userinfo.password = edit_password.getText().toString();

                String session = SharedPreferencesUtil.getString(this, "JavaSession");
                if(session != null && !session.isEmpty()) {
                    userinfo.session = session;
                }

                helper.insert(userinfo);
                helper.closeLink();
                SkLog.printJson(toString(),"saveAccount()","数据已写入SQLite数据库");
            }
        }catch (Exception e){
            SkLog.printJson(toString(),"saveAccount()","插入库时报错");
        }
    }

    /**
     * 登录成功
     */
    private void postLoginSuccess(LoginInfo info){
        // Ticked: the flag, the phone and the typed password are stored for post(). Unticked: the
        // flag is cleared and both strings are set to "", which the empty checks in post() then
        // skip.
        if (box_rememBerpsw.isChecked()){
            SharedPreferencesUtil.setBoolean(getContext(), "isAutoLogin",true);
            SharedPreferencesUtil.setString(getContext(),"ID",edit_phoneNumber.getText().toString());
            SharedPreferencesUtil.setString(getContext(),"PWD",edit_password.getText().toString());
        }else{
            SharedPreferencesUtil.setBoolean(getContext(), "isAutoLogin",false);
            SharedPreferencesUtil.setString(getContext(),"ID","");
            SharedPreferencesUtil.setString(getContext(),"PWD","");
        }
        MainApplication.setLoginInfo(info);

        // A null has_child skips this branch. Zero or less opens InviteCode with judge "1".
        // Example: has_child 0 goes to InviteCode, while has_child 2 with user_id "15" calls
        // getUserInfo("15").
        if(MainApplication.getLoginInfo().getHas_child() != null &&
                MainApplication.getLoginInfo().getHas_child() <= 0) {
            Intent intent = new Intent(getContext(), InviteCode.class);
            Bundle bundle = new Bundle();
            bundle.putString("judge","1");
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(info.getUser_id() == null){
            toast("用户账号信息不全,User_id为空,请重启App再试");
        }else{
            getUserInfo(info.getUser_id());
        }
    }

    /**
     * Stays true for 2 seconds after a first back press; a second press inside that window closes
     * the app.
     */
    private boolean mIsExit;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here by returning true. The first press only arms
        // mIsExit, and the delayed Runnable disarms it after 2000 ms. Other keys fall through to
        // super.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(mIsExit) {
                ActivityManager.getInstance().finishAllActivities();
            } else {
                toast("再按一次退出");
                mIsExit = true;
                //利用handler延迟发送更改状态信息
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the profile with the raw callback type and casts the result to PersonalInfo. A null
     * response or a null stored profile leaves the screen unchanged.
     */
    private void getUserInfo(final String userId) {
        RequestParams params = new RequestParams();
        params.put("user_id",userId);

        LoginApi.postGetUserInfoApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                if(responseObj != null) {
                    MainApplication.setPersonalInfo((PersonalInfo)responseObj);
                    if(MainApplication.getPersonalInfo() != null) {
                        if(MainApplication.getPersonalInfo().getSon_user_list() != null &&
                                MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
                        SharedPreferencesUtil.setBoolean(getContext(), "isAutoLogin",true);
                        ActivityManager.getInstance().finishActivity(Welcome.class);
                        startActivity(MainActivity.class);
                        onBackPressed();
                        } else {
                            // A null or empty child list sends the user to InviteCode with the
                            // same judge "1" extra as the has_child branch.
                            Intent intent = new Intent(getContext(), InviteCode.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("judge","1");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                LoginActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).build());
            }
        });
    }
}
