/*
 * Sets up the app process and keeps app-wide state in static fields. onCreate stores the
 * application context and calls initSdk, which configures push, title bar and pull-to-refresh
 * defaults, toasts, the activity stack tracker, MMKV, the nine-grid image loader, the HTTP client
 * and a network-loss listener. Login info and personal info are placed here through setters and
 * read by static helpers such as isSpecialPark, getStudentId and getChild, and by screens such as
 * MainActivity. Because the fields are static, values last for the life of the process, and login
 * and personal info stay null until their setters run.
 */
package com.ixrizo.learningStory.BaseActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.RequestServer;
import com.tencent.mmkv.MMKV;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.aop.Log;
import com.ixrizo.SkPhoto.BasePreviewPhoto.GlideImageLoader;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkSmartRefresh.SmartRefresh.DynamicTimeFormat;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.DefaultRefreshFooterCreator;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.DefaultRefreshHeaderCreator;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.DefaultRefreshInitializer;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshFooter;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshHeader;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.footer.ClassicsFooter;
import com.ixrizo.SkSmartRefresh.SmartRefresh.header.ClassicsHeader;
import com.ixrizo.SkToask.ToastLogInterceptor;
import com.ixrizo.SkToask.ToastUtils;
import com.ixrizo.SkTool.ActivityManager;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.learningStory.Http.EasyHttp.RequestHandler;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.LoginInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.Tool.AppConfig;
import com.ixrizo.learningStory.Tool.ToastStyle;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skBarTitle.style.LightBarStyle;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;

public class MainApplication extends Application {
    /**
     * 其他服务器地址
     */
    private static String qn_url = "http://files.example";
    /**
     * Starts empty and is only filled by setQn_token; getQn_token returns whatever was last set.
     */
    private static String qn_token = "";
    /**
     * Application context, assigned in onCreate; getContextObject returns null before that.
     */
    private static Context context;
    /**
     * 家长信息
     */
    private static LoginInfo loginInfo;
    private static PersonalInfo personalInfo;
    /**
     * Starts false; only setIsChinese writes it and isIsChinese reads it.
     */
    private static boolean isChinese;

    @Log("启动耗时")
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before initSdk runs, so the static context is ready for the rest of startup.
        context = this.getApplicationContext();
        initSdk(this);
    }

    /**
     * 获取Context对象
     */
    public static Context getContextObject() {
        return context;
    }

    public static String[] getStudentId() {
        if (personalInfo != null) {
            // One entry per child, in list order; for example, two children with ids "7" and "9"
            // give ["7", "9"].
            String[] strId = new String[personalInfo.getSon_user_list().size()];
            for (int x = 0; x < strId.length; x++) {
                strId[x] = getPersonalInfo().getSon_user_list().get(x).getUser_id();
            }
            return strId;
        } else {
            // Callers must set personal info first; without it this method throws instead of
            // returning an empty array.
            throw new RuntimeException("MainApplication的personalInfo数据为空！");
        }
    }

    /**
     * 判断是否是特定的园区
     */
    public static boolean isSpecialPark() {
        if (loginInfo != null) {
            if (loginInfo.getPark_id() != null) {
                // The null check before == matters: the park id is a boxed value, and comparing a
                // null with 52 would unbox it and throw. With no login info or no park id the
                // result is false, so MainActivity then shows all four tabs.
                return loginInfo.getPark_id() == 52;
            }
        }
        return false;
    }


    /**
     * 获得孩子信息
     */
    public static List<ChildInfo> getChild() {
        // Returns the list produced by deepClone_Son_User_List. It returns null when personal info
        // is missing, when the list is null or empty, or when the clone throws, so callers must
        // check for null.
        if (getPersonalInfo() != null) {
            PersonalInfo personalInfo = getPersonalInfo();
            if (personalInfo.getSon_user_list() != null && personalInfo.getSon_user_list().size() > 0) {
                try {
                    return personalInfo.deepClone_Son_User_List();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static void initSdk(Application application) {
        // Both flags read as false when they were never saved.
        Boolean isPrivacy = SharedPreferencesUtil.getBoolean(application, "isPrivacy", false);
        Boolean isPush = SharedPreferencesUtil.getBoolean(application, "isPush", false);
        // Collection auth is turned off only when both flags are false; if either is true the call
        // is skipped. Either way it comes before JPushInterface.init.
        if (!isPrivacy && !isPush) {
            JCollectionAuth.setAuth(application, false);
        }
        JPushInterface.init(application);
        TitleBar.setDefaultStyle(new LightBarStyle());
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                // 设置全局通用刷新行为
                layout.setEnableAutoLoadMore(true);
                // 是否启用越界拖动
                layout.setEnableOverScrollDrag(false);
                // 是否启用越界回弹
                layout.setEnableOverScrollBounce(true);
                // 是否启用内容不满一页时加载更多功能
                layout.setEnableLoadMoreWhenContentNotFull(true);
                // 滚动内容以响应刷新
                layout.setEnableScrollContentWhenRefreshed(true);
                // 设置全局的主题颜色
                layout.setPrimaryColorsId(R.color.transparent);
                // 最大拉高高度
                layout.setFooterMaxDragRate(4);
                // With a max drag rate of 4, the footer can be pulled to four times its 45 height,
                // which is 180.
                layout.setFooterHeight(45);
            }
        });

        // 设置全局固定头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setEnableHeaderTranslationContent(true);
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("最后更新: %s"));
            }
        });

        // 设置全局固定Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
        // Toast 框架
        ToastUtils.init(application, new ToastStyle());
        // Debug mode follows AppConfig.isDebug(), so it changes between build types without code
        // changes.
        ToastUtils.setDebugMode(AppConfig.isDebug());
        ToastUtils.setInterceptor(new ToastLogInterceptor());

        // 系统 Activity 管理类
        ActivityManager.getInstance().init(application);

        MMKV.initialize(application);
        NineGridView.setImageLoader(new GlideImageLoader());
        //EasyHttp 框架
        EasyConfig.with(new OkHttpClient.Builder()
                .build())
                // 是否打印日志
                .setLogEnabled(AppConfig.isLogEnable())
                // 设置服务器配置
                .setServer(new RequestServer(AppConfig.getHostUrl()))
                // 设置请求处理策略
                .setHandler(new RequestHandler(application))
                // 设置请求重试次数
                .setRetryCount(1)
                .setInterceptor((api, params, headers) -> {// 添加全局请求头
                    headers.put("versionName", AppConfig.getVersionName());
                    headers.put("versionCode", String.valueOf(AppConfig.getVersionCode()));
                })
                .into();
        GsonFactory.setJsonCallback((typeToken, fieldName, jsonToken) -> {


        });
        AppConfig.isLogEnable();
        // 定制网络状态监听器（需要在请求发起之前定义）
        ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        if (manager != null) {
            // registerDefaultNetworkCallback exists only from API 24 (N), so older devices get no
            // network-loss listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {

                    @Override
                    public void onLost(Network network) {
                        // The toast goes only to a lifecycle-aware top activity that is resumed; a
                        // null top activity also fails the instanceof check and returns.
                        Activity topActivity = ActivityManager.getInstance().getTopActivity();
                        if (!(topActivity instanceof LifecycleOwner)) {
                            return;
                        }

                        if (((LifecycleOwner) topActivity).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                            // 如果当前的 Activity 处于非可见状态，则不吐司提示，避免作用到前台的 Activity
                            return;
                        }

                        // 当前网络不可用，请检查网络设置
                        ToastUtils.show(R.string.common_network_error);}
                });
            }
        }
    }

    public static boolean isIsChinese() {
        return isChinese;
    }

    public static void setIsChinese(boolean isChinese) {
        MainApplication.isChinese = isChinese;
    }

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /**
     * MainActivity reads this through isSpecialPark in initView and initFragment, so it has to be
     * set before that activity builds its tabs; otherwise both lists include the apply tab.
     */
    public static void setLoginInfo(LoginInfo loginInfo) {
        MainApplication.loginInfo = loginInfo;
    }

    public static PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    /**
     * getStudentId and getChild both depend on this being set; getStudentId throws without it.
     */
    public static void setPersonalInfo(PersonalInfo personalInfo) {
        MainApplication.personalInfo = personalInfo;
    }

    public static String getQn_url() {
        return qn_url;
    }

    public static void setQn_url(String qn_url) {
        MainApplication.qn_url = qn_url;
    }

    public static String getQn_token() {
        return qn_token;
    }

    public static void setQn_token(String qn_token) {
        MainApplication.qn_token = qn_token;
    }
}
