/*
 * Drives the settings screen: language choice, push and auto-login switches, cache clearing, links
 * to other screens and logout. The base activity calls the hooks in turn: initView binds the views
 * to fields, initWidget sets the title, listener attaches the handlers and post fills the rows
 * from the saved state. listener and post dereference the fields that initView sets, so initView
 * must run before them. The "isPush" and "isAutoLogin" flags live in SharedPreferences, where the
 * switch handlers write them, post reads them and logout clears auto-login. Logout goes through
 * MyApi and shows the login screen only after the server call succeeds.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MySetting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.SkDialog.Dialog.LunZi.MenuDialog;
import com.ixrizo.SkDialog.Dialog.LunZi.MessageDialog;
import com.ixrizo.SkTool.ActivityManager;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkWidget.Weight.SwitchButton;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.MyApi;
import com.ixrizo.learningStory.Manager.DataCleanManager;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.About.AboutActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.ForgetPwdActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.LoginActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.Logout;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.UserPolicy;
import com.ixrizo.learningStory.R;

public class MySetting extends AppTitleRefreshActivity {
    /**
     * These fields stay null until initView binds them.
     */
    private SettingBar sb_setting_update, mLanguageView,sb_setting_password,btn_logOut,
            sb_setting_cache,sb_setting_about,sb_setting_exit,sb_setting_agreement;
    //推送开关
    private SwitchButton switchButton;
    /**
     * This is the auto-login switch; switchButton is the push switch.
     */
    private SwitchButton sb_setting_switch;


    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {
        // Each view is bound by its layout id; a missing id leaves its field null, and the later
        // listener or post call on it would fail.
        switchButton = findViewById(R.id.sb_push);
        mLanguageView = findViewById(R.id.sb_setting_language);
        sb_setting_password = findViewById(R.id.sb_setting_password);
        btn_logOut = findViewById(R.id.btn_logOut);
        sb_setting_agreement = findViewById(R.id.sb_setting_agreement);
        sb_setting_about = findViewById(R.id.sb_setting_about);
        sb_setting_switch = findViewById(R.id.sb_setting_switch);
        sb_setting_update = findViewById(R.id.sb_setting_update);
        sb_setting_cache = findViewById(R.id.sb_setting_cache);
        sb_setting_exit = findViewById(R.id.sb_setting_exit);
    }

    @Override
    protected void initWidget() {
        setTitle("设置");
    }

    @Override
    protected void listener() {
        //点击切换语言
        mLanguageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //简体跟繁体切换
                new MenuDialog.Builder(getContext())
                        .setList(new int[]{com.ixrizo.SKBaseLibrary.R.string.setting_language_simple,
                                com.ixrizo.SKBaseLibrary.R.string.setting_language_complex})
                        .setListener((MenuDialog.OnListener<String>) (dialog, position, string) -> {

                            // The row's right text is set to the picked entry's string.
                            mLanguageView.setRightText(string);
                            // Index 0 stores Chinese as true, and any other index stores false.
                            // The choice is saved both to preferences and to the application-wide
                            // flag.
                            if (position == 0){
                                SharedPreferencesUtil.setLanuageIsChinese(MySetting.this,true);
                                MainApplication.setIsChinese(true);
                            }else{
                                SharedPreferencesUtil.setLanuageIsChinese(MySetting.this, false);
                                MainApplication.setIsChinese(false);
                            }
                            // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh
                            // task and removes every activity from before the switch, including
                            // this one.
                            Intent intent = new Intent(MySetting.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        }).setGravity(Gravity.BOTTOM).setAnimStyle(BaseDialog.ANIM_BOTTOM).show();
            }
        });

        //点击进入应用更新界面
        sb_setting_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update row opens the screen that loads the update page in a web view.
                startActivity(MySettingInformation.class);

            }
        });
        //安全设置→点击修改密码
        sb_setting_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ForgetPwdActivity.class);
            }
        });
        //点击账户注销
        btn_logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(Logout.class);
            }
        });
        //用户与隐私协议
        sb_setting_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserPolicy.class);
            }
        });
        //点击关于界面跳转
        sb_setting_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutActivity.class);
            }
        });


        /**
         * 监听SwitchButton选中事件
         */
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Persists "isPush" and switches JPush smart push to match.
                SharedPreferencesUtil.setBoolean(getContext(), "isPush", isChecked);
                JPushInterface.setSmartPushEnable(MySetting.this, isChecked);
            }
        });

        //自动登录SB
        sb_setting_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // The switch only persists the flag; post reads it back to set the switch, and a
                // successful logout clears it.
                SharedPreferencesUtil.setBoolean(getContext(), "isAutoLogin", isChecked);
            }
        });

//        清理缓存
        sb_setting_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleared first and its size is recomputed afterwards. If the size
                // call throws, the error is only logged and the row keeps its old text.
                DataCleanManager.clearAllCache(getContext());
                try {
                    sb_setting_cache.setRightText(DataCleanManager.getTotalCacheSize(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //退出登录
        sb_setting_exit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Logout runs only when the dialog is confirmed; cancel does nothing.
                new MessageDialog.Builder(getActivity())
                        .setTitle("退出登录")
                        .setMessage("确定退出登录")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(com.ixrizo.SKBaseLibrary.R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                logOut();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
            }
        });
    }


    @Override
    protected void post() {
        // The stored language value can be null, which shows as Chinese. The value is checked for
        // null before the second read unboxes it, so only a stored true or false reaches the inner
        // branch.
        if (SharedPreferencesUtil.getLanuageIsChinese(getContext()) == null){
            mLanguageView.setRightText("中文");
        }else{
            if (SharedPreferencesUtil.getLanuageIsChinese(getContext())){
                mLanguageView.setRightText("中文");
            }else{
                // A stored false shows the "EngLish" label.
                mLanguageView.setRightText("EngLish");
            }
        }
        try {
            // The About row shows the installed version name read from PackageManager; a
            // NameNotFoundException is only logged and leaves the row unchanged.
            String versionName  = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(),0).versionName ;
            sb_setting_about.setRightText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Both switches are set from the saved flags, so the screen shows what the listeners last
        // stored.
        if (SharedPreferencesUtil.getBoolean(MainApplication.getContextObject(), "isAutoLogin")) {
            sb_setting_switch.setChecked(true);
        } else {
            sb_setting_switch.setChecked(false);
        }
        // The JPush smart-push state is reapplied from the saved flag every time post() runs; the
        // switch listener also applies it when toggled.
        if (SharedPreferencesUtil.getBoolean(MainApplication.getContextObject(), "isPush")) {
            switchButton.setChecked(true);
            JPushInterface.setSmartPushEnable(this, true);  //自动推送
        } else {
            switchButton.setChecked(false);
            JPushInterface.setSmartPushEnable(this, false);
        }
        try {
            // The cache row shows the current total size; as in the click handler, a failure is
            // only logged.
            sb_setting_cache.setRightText(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void logOut(){
        // The logout request is sent with empty parameters.
        RequestParams params = new RequestParams();
        MyApi.loginOut(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The login screen is started before anything else happens. The auto-login flag is
                // then cleared, and finally ActivityManager is asked to finish activities with
                // LoginActivity.class passed in.
                startActivity(LoginActivity.class);
                SharedPreferencesUtil.setBoolean(getContext(),"isAutoLogin",false);
                ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // A failure is passed to the base activity's onFailure with a status layout whose
                // retry does nothing, so the user stays on this screen still logged in.
                MySetting.super.onFailure(okHttpException, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                    }
                }).build());
            }
        });
    }
}
