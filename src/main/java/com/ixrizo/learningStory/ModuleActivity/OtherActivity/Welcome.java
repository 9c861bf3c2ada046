/*
 * Launch screen. It first settles the app language flag, then either asks the user to agree to the
 * user agreement and privacy policy or tries to log in with saved credentials. post runs check,
 * which reads the stored isPrivacy flag. Without consent it shows a non-cancelable dialog linking
 * to UserTcp and UserPolicy, and it creates the local database file. With consent, tryAutoLogin
 * either opens LoginActivity or calls login, and a successful login calls getUserInfo. Both
 * results are stored in MainApplication before the app moves on to LoginActivity or MainActivity.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.jiguang.api.utils.JCollectionAuth;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SkTool.ActivityManager;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.md5utils;
import com.ixrizo.baseActivity.AppActivity;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackParent;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.LoginInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;

/*
 * 工  程：LearningStory
 * 包  名：com.ixrizo.learningStory.ModuleActivity.OtherActivity
 * 类  名：Welcome
 */
public class Welcome extends AppActivity {

    /**
     * The language flag is a nullable Boolean, and null means the first launch. That case is saved
     * as Chinese, so later launches take the else branches. The null test must come first because
     * the next condition unboxes the value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 首次启动默认中文，否则按保存的语言设置
        if (SharedPreferencesUtil.getLanuageIsChinese(this) == null) {
            SharedPreferencesUtil.setLanuageIsChinese(this, true);
            MainApplication.setIsChinese(true);
        } else if (SharedPreferencesUtil.getLanuageIsChinese(this)) {
            MainApplication.setIsChinese(true);
        } else {
            MainApplication.setIsChinese(false);
        }
        // The language is set before super.onCreate, so whatever the base class does while
        // creating the screen already sees it.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.welcome;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initWidget() {
    }

    @Override
    protected void listener() {

    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);   //隐藏状态栏
    }

    @Override
    protected void post() {
        check();
    }
    // SkTool.SharedPreferencesUtil，使用SharedPreferences进行数据的存储
    private void check() {
        // Consent is read with a default of false, so a fresh install or cleared data always shows
        // the dialog. The database file is created in the same branch, right after the dialog
        // appears and before the user answers.
        if (!SharedPreferencesUtil.getBoolean(this, "isPrivacy", false)) {  //isPrivacy判断隐私政策有没有同意，默认值false
            showPrivacy();
            createDateBase();
        } else {
            tryAutoLogin();
        }
    }

    private void showPrivacy(){
        // show() is called before getWindow().setContentView because the dialog sets up its own
        // content when first shown, which would replace a layout set earlier.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.setCancelable(false);   //设置是否可以通过点击Back键取消
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.tcp);
            window.setGravity(Gravity.CENTER);
            TextView textView = window.findViewById(com.ixrizo.learningStory.R.id.tv_content);   //自己定义的textView
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);   //自己定义的tv_cancel
            TextView tv_agree = window.findViewById(R.id.tv_agree);
            String text = getResources().getString(R.string.privacy_tips);   //设置text的值
            String tcpStr = getResources().getString(R.string.tcp);
            String privacyStr = getResources().getString(R.string.privacy);
            // Both terms are found by searching privacy_tips for the exact tcp and privacy
            // strings. If either is missing, indexOf returns -1 and setSpan throws, so these
            // strings must match in every language. For example, with text "Read A and B" and tcp
            // "A", the span covers 5 to 6.
            int tcpStrStart = text.indexOf(tcpStr);
            int privacyStrStart = text.indexOf(privacyStr);
            SpannableString mSpan = new SpannableString(text);  //用于给文本的部分文字添加不同的格式
            //前景色
            mSpan.setSpan(new ForegroundColorSpan
                            (Color.parseColor("#DD504A")), tcpStrStart, tcpStrStart + tcpStr.length(),    //用于设置改变字体的颜色
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //用于制定文字的作用的范围
            mSpan.setSpan(new ForegroundColorSpan
                            (Color.parseColor("#DD504A")), privacyStrStart, privacyStrStart + privacyStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //文字大小
            mSpan.setSpan(new AbsoluteSizeSpan(16, true),//用于设置文字的大小，默认情况下，采用绝对大小，单位为PX。若第二个参数dip为true，可以把第一个参数设置为dip作为单位的大小
                    tcpStrStart, tcpStrStart + tcpStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpan.setSpan(new AbsoluteSizeSpan(16, true),
                    privacyStrStart, privacyStrStart + privacyStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //文字点击事件
            mSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {    //当用户点击可点击项时调用
                    startActivity(UserTcp.class);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {    //改变外观尺寸和点击跨度的绘画状态
                    ds.setUnderlineText(false);    //false表示不要为文本添加下划线
                }
            }, tcpStrStart, tcpStrStart + tcpStr.length(),    //tcpStrStart和tcpStr.length()分别为文本截取的起始位置和结束位置
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //用于制定文本的作用范围，Spannable.SPAN_EXCLUSIVE_EXCLUSIVE表示在start前和end后插入的字符都不应用span
            mSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(UserPolicy.class);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, privacyStrStart, privacyStrStart + privacyStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan receives taps only through LinkMovementMethod. The transparent
            // highlight hides the tint a tapped term would otherwise keep.
            textView.setHighlightColor(Color.TRANSPARENT);    //用于设置文字高亮的颜色
            textView.setMovementMethod(LinkMovementMethod.getInstance());    //用于获取一个单例的MovementMethod对象
            textView.setText(mSpan);
            tv_cancel.setOnClickListener(new View.OnClickListener() {    //按钮监听器
                @Override
                public void onClick(View v) {
                    // Declining closes every activity tracked by ActivityManager without storing
                    // isPrivacy, so the dialog appears again on the next launch.
                    alertDialog.cancel();
                    ActivityManager.getInstance().finishAllActivities();
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                    // The flag is written before leaving, so the next launch goes to tryAutoLogin.
                    // The cn.jiguang SDK is allowed to collect data only after this consent.
                    SharedPreferencesUtil.setBoolean(Welcome.this, "isPrivacy", true);
                    JCollectionAuth.setAuth(Welcome.this, true);  //mAuth=true，SDK的各项功能正常，并被允许采集数据上传服务器
                    SharedPreferencesUtil.setBoolean(Welcome.this, "isPush", true);
                    // This first run always goes to LoginActivity and never through tryAutoLogin.
                    startActivity(LoginActivity.class);
                    finish();
                }
            });
        }
    }

    private void createDateBase() {
        try {
            // The database is opened and closed at once, only so that user.db exists in the app's
            // files directory.
            String path = getFilesDir() + "/user.db";    //应用私有目录下的数据库文件
            SQLiteDatabase database = openOrCreateDatabase(path, MODE_PRIVATE, null);  //openOrCreateDatabase 创建数据库，和db属性
            // The log line records the path and whether openOrCreateDatabase returned a database.
            String banner = String.format("数据库%s创建%s", path, database != null ? "成功" : "失败");
            SkLog.printJson("Welcome.java", "createDateBase()", banner);
            if (database != null) {
                database.close();
            }
        } catch (Exception e) {
            // Any exception is only logged, and the launch flow carries on with the dialog.
            SkLog.printJson(this.toString(), "createDateBase()", "创建数据库时报错");
        }
    }

    // 判断是否自动登录
    private void tryAutoLogin() {
        // Auto-login needs the isAutoLogin flag and a non-empty JavaSession. The null test comes
        // before isEmpty so a missing session cannot throw. A stored empty session string sends
        // the user to LoginActivity even when isAutoLogin is true.
        if (SharedPreferencesUtil.getBoolean(MainApplication.getContextObject(), "isAutoLogin") &&
                SharedPreferencesUtil.getString(this, "JavaSession") != null &&
                !SharedPreferencesUtil.getString(this, "JavaSession").isEmpty()) {
            // The saved ID and PWD are sent again. JavaSession is only checked for presence and is
            // not sent.
            login(SharedPreferencesUtil.getString(this, "ID"),
                    SharedPreferencesUtil.getString(this, "PWD"));
        } else {
            startActivity(LoginActivity.class);
            finish();
        }
    }


    /**
     * 登录
     * phone 手机
     * pwd   密码
     */
    private void login(String phone, String pwd) {
        RequestParams params = new RequestParams();
        params.put("username", phone);
        params.put("password", md5utils.md5(pwd));   //密码MD5后上传
        // Every login from this screen uses the Parents role.
        params.put("role_type", SkResourceType.Parents.getValue());

        LoginApi.postLoginApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                LoginInfo info = (LoginInfo) result;
                if (info != null) {
                    // The result is stored before any checks, so MainApplication keeps it even
                    // when the user is sent back to LoginActivity.
                    MainApplication.setLoginInfo(info);

                    // has_child decides the route. Null goes to LoginActivity, 0 shows a toast and
                    // goes there too, and any other value continues to getUserInfo when user_id is
                    // set.
                    if (MainApplication.getLoginInfo().getHas_child() != null) {

                        if (MainApplication.getLoginInfo().getHas_child() == 0) {
                            toast("暂未绑定孩子，请重新登录绑定");
                            startActivity(LoginActivity.class);
                            finish();
                        } else {// 获取用户ID
                            if (info.getUser_id() == null) {
                                // In this case only a toast is shown: no screen is started and
                                // this screen stays open.
                                toast("用户账号信息不全,User_id为空,请重启App再试");
                            } else {
                                getUserInfo(info.getUser_id());
                            }
                        }
                    } else {
                        startActivity(LoginActivity.class);
                        finish();
                    }
                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Only CODE_ERROR failures are handled here, with a toast and a return to login.
                // Any other code goes to the base activity's onFailure.
                if (failuer.getEcode() == CallbackParent.CODE_ERROR) {
                    toast(failuer.getEmsg());
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    Welcome.super.onFailure(failuer);
                }
            }

        });
    }

    // 获取用户信息
    private void getUserInfo(String userID) {
        RequestParams params = new RequestParams();
        params.put("user_id", userID);

        LoginApi.postGetUserInfoApi(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    // The result is cast to PersonalInfo, so this API must deliver that type.
                    MainApplication.setPersonalInfo((PersonalInfo) result);

                    if (MainApplication.getPersonalInfo() != null) {
                        // Only a non-empty son_user_list turns on isAutoLogin for later launches
                        // and opens MainActivity. An empty or missing list goes to LoginActivity.
                        // A null result leaves this screen open without navigating.
                        if (MainApplication.getPersonalInfo().getSon_user_list() != null &&
                                MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {

                            SharedPreferencesUtil.setBoolean(Welcome.this,"isAutoLogin",true);
                            startActivity(MainActivity.class);
                        } else {
                            startActivity(LoginActivity.class);
                        }
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // The same split as in login: CODE_ERROR returns to login with its message, and
                // other codes go to the base handler.
                if (failuer.getEcode() == CallbackParent.CODE_ERROR) {
                    toast(failuer.getEmsg());
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    Welcome.super.onFailure(failuer);
                }
            }
        });
    }

    /**
     * Because super is not called, the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
