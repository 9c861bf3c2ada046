/*
 * Base fragment that keeps its host BaseActivity from onAttach to onDetach and caches its own
 * inflated root view. Setup is split across two callbacks: onCreateView inflates the layout and
 * calls initView, while the first onResume after that calls initWidget, listener and post, then
 * onFragmentResume(true). Later resumes call either onActivityResume or onFragmentResume(false),
 * depending on the host lifecycle state. Key events come from the host's dispatchKeyEvent and are
 * passed depth-first to resumed child BaseFragments before reaching this fragment's onKeyDown or
 * onKeyUp.
 */
package com.ixrizo.SKBaseLibrary.Base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.ixrizo.SKBaseLibrary.Action.ActivityAction;
import com.ixrizo.SKBaseLibrary.Action.BundleAction;
import com.ixrizo.SKBaseLibrary.Action.ClickAction;
import com.ixrizo.SKBaseLibrary.Action.HandlerAction;
import com.ixrizo.SKBaseLibrary.Action.KeyboardAction;
import com.ixrizo.SKBaseLibrary.Action.ResourcesAction;

import java.util.List;

/**
 * <p>描述：Fragment 基类</p>
 * Fragment生命周期开始于被添加进FragmentManager中, 结束于从FragmentManager中移除
 * <p>
 * 所有继承自BaseFragment 拥有生命周期定义
 */
public abstract class BaseFragment<ACTIVITY extends BaseActivity> extends Fragment
        implements ActivityAction, ResourcesAction, HandlerAction, ClickAction, BundleAction, KeyboardAction {

    /**
     * Activity对象
     */
    private ACTIVITY mActivity;
    /**
     * 根布局View
     */
    private View mRootView;

    /**
     * 是否初始化过
     */
    private boolean mInitialized;

    /**
     * Because ACTIVITY erases to BaseActivity, a host that is not a BaseActivity throws
     * ClassCastException here, during attach.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Fragment 为Activity的附属，在开发中，通常也并不会单独使用
        //更多是使用在某个Activity中，因此用其宿主的Context既可
        //此处应该严格区分Activity#getContext()和Fragment的Context区别

        mActivity = (ACTIVITY) requireActivity();
    }

    /**
     * 创建视图
     *
     * @param inflater           布局加载器
     * @param container          根容器
     * @param savedInstanceState 保存的状态
     * @return 初始化视图
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // An id of zero or less yields no view, and initView is not called.
        if (getBaseLayoutResId() <= 0) {
            // 当前这个 Fragment 没有设置视图
            return null;
        }
        // Resetting here means a view that is recreated, for example after onDestroyView, gets
        // initWidget, listener and post again on the next onResume.
        mInitialized = false;
        // With attachToRoot false, the container only supplies layout params; the fragment manager
        // adds the view itself.
        mRootView = inflater.inflate(getBaseLayoutResId(), container, false);
        initView();
        return mRootView;
    }

    /**
     * 首次可见时初始化控件、监听器等工作，之后按宿主Activity的状态回调
     */
    @Override
    public void onResume() {
        super.onResume();
        // 如果当前 Fragment 没有被初始化过，那么就进行初始化操作
        if (!mInitialized) {
            mInitialized = true;
            initWidget();
            listener();
            post();

            // Returning here keeps the first resume from also triggering onActivityResume.
            onFragmentResume(true);
            return;
        }
        // 如果当前 Activity 已经被初始化过的，那么在可见的情况下
        final ACTIVITY activity = mActivity;
        // A host still at STARTED is taken as the whole activity coming back to the foreground.
        // Any other state, or a null host, is treated as this fragment alone becoming visible.
        if (activity != null && activity.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            onActivityResume();
        } else {
            onFragmentResume(false);
        }
    }

    /**
     * 判断Fragment是否已经初始化过
     */
    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Fragment 布局ID
     */
    protected abstract int getBaseLayoutResId();

    /**
     * 当Fragment创建时用于初始化视图
     */
    protected abstract void initView();

    /**
     * 当Fragment创建时用于初始化控件
     */
    protected abstract void initWidget();

    /**
     * 当Fragment创建时调用用于初始化注册监听器
     */
    protected abstract void listener();

    /**
     * 当Fragment创建时用于初始化调用其他方法其他工作
     */
    protected abstract void post();

    /**
     * 当Fragment从不可见变为可见的时候调用
     *
     * @param init true表示这是首次初始化后的回调
     */
    protected void onFragmentResume(boolean init) {
    }

    /**
     * 宿主Activity重新回到前台时回调
     */
    protected void onActivityResume() {

    }


    /**
     * {@link Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)} 返回的 View
     */
    @Override
    public View getView() {
        // This returns the cached root, which is null before onCreateView and after onDestroyView.
        return mRootView;
    }

    /**
     * 附属于该Fragment的Activity
     */
    public ACTIVITY getAttachActivity() {
        return mActivity;
    }

    /**
     * 附属于该Fragment的Application
     */
    public Application getApplication() {
        ACTIVITY activity = getAttachActivity();
        // This is null while the fragment is detached.
        return activity != null ? activity.getApplication() : null;
    }


    /**
     * 根据Id获取一个视图
     */
    @SuppressWarnings("unchecked")
    @Override
    public <V extends View> V findViewById(int id) {
        // Calling this before onCreateView or after onDestroyView throws NullPointerException,
        // because mRootView is null then.
        return (V) mRootView.findViewById(id);
    }

    @Override
    public Bundle getBundle() {
        // This is null if no arguments were set on the fragment.
        return getArguments();
    }

    /**
     * 关闭宿主Activity
     */
    public void finish() {
        final ACTIVITY activity = mActivity;
        // The guard keeps finish from running on a missing host or on one that is already
        // finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        mActivity.finish();
    }

    /**
     * 分发按键事件
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 查询这个 Fragment 中的所有 Fragment
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Child BaseFragments recurse through this same method, so the deepest resumed fragment
        // gets the event first.
        for (Fragment fragment : fragments) {
            // 如果当前的 Fragment 是可见的，并且是 BaseFragment 的子类，才允许分发事件
            if (fragment instanceof BaseFragment && fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                // 如果处理了本次事件，就不再继续往下传递了
                if (((BaseFragment<?>) fragment).dispatchKeyEvent(event)) {
                    return true;
                }
            }
        }

        // Only ACTION_DOWN and ACTION_UP reach the key hooks. Other actions return false, so the
        // host continues its normal dispatch.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return onKeyDown(event.getKeyCode(), event);
            case KeyEvent.ACTION_UP:
                return onKeyUp(event.getKeyCode(), event);
            default:
                return false;
        }
    }

    /**
     * {@link KeyEvent.Callback}
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false by default lets the event continue to the activity.
        return false;
    }

    /**
     * {@link KeyEvent.Callback}
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is dropped so the destroyed view can be collected, and getView and
        // findViewById no longer reach it.
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This reset lets a reused instance go through the full initialization again.
        mInitialized = false;
        removeCallbacks();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, getAttachActivity and getApplication return null, and finish does nothing.
        mActivity = null;
    }
}
