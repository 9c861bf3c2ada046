/*
 * Base activity that, in onCreate, applies the app language and then runs a fixed setup sequence:
 * it inflates the subclass layout and sets it as content, puts a keyboard-hiding click listener on
 * the content root, then calls initView, initWidget, listener and post in that order. A failing
 * hook is wrapped in an Exception whose message begins with the hook name; the failure is logged
 * and the activity is finished. It also keeps font scale at the default through its getResources
 * override. Key events go first to resumed BaseFragment children and only then to normal dispatch.
 */
package com.ixrizo.SKBaseLibrary.Base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.ixrizo.SKBaseLibrary.Action.ActivityAction;
import com.ixrizo.SKBaseLibrary.Action.BundleAction;
import com.ixrizo.SKBaseLibrary.Action.HandlerAction;
import com.ixrizo.SKBaseLibrary.Action.KeyboardAction;
import com.ixrizo.SKBaseLibrary.ResponseFailureCallback;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SkTool.LanguageUtil;

import java.util.List;

/**
 * <p>描述：Activity 基类</p>
 */
public abstract class BaseActivity extends AppCompatActivity
        implements ResponseFailureCallback, ActivityAction, HandlerAction, BundleAction, KeyboardAction {
    private static String TAG = BaseActivity.class.getSimpleName();

    /**
     * Activity创建时被回调
     *
     * @param savedInstanceState 如果Activity被回收后重建，此前保存的状态数据
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The language is changed before initActivity, so it is already in place when the layout
        // is inflated.
        super.onCreate(savedInstanceState);

        //处理语言
        LanguageUtil.changeAppLanguage(this);
        //处理Activity 初始化
        initActivity();
    }

    /**
     * 处理活动初始化
     */
    private  void initActivity() {

        //初始化初始化布局等工作
        JBaseInit();
        //初始化软件盘
        initSoftKeyboard();
        //初始化视图其他
        JBaseInitOther();

    }

    /**
     * 初始化布局相关
     */
    protected void JBaseInit() {

        try {

            // Any exception from inflating or from setContentView is logged and the activity is
            // finished. A null view is logged too, and the activity is finished.
            View BaseLayoutResIdView = startBaseLayoutResId();


            //当主适配Layout 布局文件不为空，则默认显示主适配器
            if (BaseLayoutResIdView != null) {
                setContentView(BaseLayoutResIdView);
            }else {
                // A null view, for example from a subclass override of startBaseLayoutResId that
                // returns null, ends the activity before the keyboard listener or any other hook
                // runs.
                SkLog.printJson(TAG, "JBaseInitCore()\t" + getContext() + "\t失败", "startBaseLayoutResId（）为空");
                finish();

            }

        } catch (Exception e) {
            // The message from startBaseLayoutResId already begins with "getBaseLayoutResId()\t",
            // so the logged text names the method twice.
            SkLog.printJson(TAG, "getBaseLayoutResId()\t" + getContext() + "\t失败", e.getMessage());
            finish();

        }
    }

    /**
     * 初始化其他位置代码
     */
    private void JBaseInitOther() {

        // The order matters because widgets and listeners expect the views from initView. The
        // first hook that throws stops the rest: if initWidget fails, listener and post never run.
        try {

            startInitView();

            startInitWidget();

            startListener();

            startPost();

        } catch (Exception e) {
            // e.getMessage() already carries the hook prefix, for example "listener()\t" followed
            // by the original message.
            SkLog.printJson(TAG, "初始化"  + "\t" + getContext() + "\t失败", e.getMessage());
            finish();

        }

    }

    /**
     * 启动基础布局文件
     * @return 加载得到的布局View
     */
    protected View startBaseLayoutResId() throws Exception {
        try {
            // Inflating with a null root means the layout params of the XML root are not resolved
            // against any parent.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(getBaseLayoutResId(), null);
        } catch (Exception e) {
            // Any failure, including an invalid resource id, becomes a plain Exception whose
            // message is prefixed with the method name. The original exception is not attached as
            // a cause, so its stack trace is lost.
            throw new Exception("getBaseLayoutResId()\t" + e.getMessage());
        }
    }

    /**
     * 启动初始化
     */
    private void startInitView() throws Exception {
        try {
            initView();
        } catch (Exception e) {
            throw new Exception("initView()\t" + e.getMessage());
        }
    }

    /**
     * 启动控件初始化
     */
    private void startInitWidget() throws Exception {
        try {
            initWidget();
        } catch (Exception e) {
            throw new Exception("initWidget()\t" + e.getMessage());
        }
    }

    /**
     * 启动监听器
     */
    private void startListener() throws Exception {
        try {
            listener();
        } catch (Exception e) {
            throw new Exception("listener()\t" + e.getMessage());
        }
    }

    /**
     * 启动post
     */
    private void startPost() throws Exception {
        try {
            post();
        } catch (Exception e) {
            throw new Exception("post()\t" + e.getMessage());
        }
    }


    /**
     * Activity主布局文件
     */
    protected abstract int getBaseLayoutResId();

    /**
     * 当Activity创建时调用用于初始化注册监听器
     */
    protected abstract void listener();

    /**
     * 当Activity创建时用于初始化视图
     */
    protected abstract void initView();

    /**
     * 当Activity创建时用于初始化控件
     */
    protected abstract void initWidget();

    /**
     * 当Activity创建时用于初始化调用其他方法其他工作
     */
    protected abstract void post();

    /**
     * 得到当前的Context
     *
     * @return 当前Activity
     */
    @Override
    public Context getContext() {
        return this;
    }


    /**
     * 得到当前的内容布局View
     *
     * @return 内容布局
     */
    public ViewGroup getContentView() {
        // android.R.id.content is the framework container that holds the view passed to
        // setContentView.
        return findViewById(android.R.id.content);
    }


    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() and so getBundle() would keep returning the launching
        // intent after a new intent is delivered.
        setIntent(intent);
    }

    @Override
    public Bundle getBundle() {
        // This returns null when the current intent has no extras.
        return getIntent().getExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCallbacks();
    }

    @Override
    public void finish() {
        // getCurrentFocus() may be null if no view holds focus at the moment of finishing.
        super.finish();

        //关闭Activity时，隐藏软盘
        hideKeyboard(getCurrentFocus());

    }

    /**
     * 配置变化时，若字体缩放不是默认值则重置资源配置
     *
     * @param newConfig 新的配置
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The returned Resources is ignored; the call is made for the side effect in getResources,
        // which resets the configuration. For example, a new fontScale of 1.3 triggers it.
        if (newConfig.fontScale != 1)
            getResources();
    }

    /**
     * 重写Activity#getResources方法，防止系统字体影响
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A system font scale of 1.15 fails this exact comparison with 1, so the configuration is
        // replaced with defaults and text sizes render as at scale 1.0.
        if (resources.getConfiguration().fontScale!=1) {
            android.content.res.Configuration newConfig = new android.content.res.Configuration();
            newConfig.setToDefaults();
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }
    /**
     * 初始化软盘相关
     */
    protected void initSoftKeyboard() {
        //默认情况下，点击屏幕其他位置则收起软键盘
        getContentView().setOnClickListener(v -> {
            //隐藏软盘
            hideKeyboard(getCurrentFocus());
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 查询 Activity 中的所有 Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Fragments are tried in manager order. Those not RESUMED or not BaseFragment are skipped,
        // and the first that returns true consumes the event.
        for (Fragment fragment : fragments) {
            // 如果当前的 Fragment 是可见的，并且是 BaseFragment 的子类，才允许分发事件
            if (fragment instanceof BaseFragment && fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                // 如果处理了本次事件，就不再继续往下传递了
                if (((BaseFragment<?>) fragment).dispatchKeyEvent(event)) {
                    return true;
                }
            }
        }
        // This is reached only when no resumed BaseFragment handled the event.
        return super.dispatchKeyEvent(event);
    }


}
