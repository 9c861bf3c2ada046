/*
 * Adds a title bar, status pages and request feedback to a BaseFragment. onCreateView lets the
 * base class build the view, then searches that tree depth-first for a TitleBar and registers this
 * fragment as its listener. The found bar, kept in mTitleBar, is shared by the status-bar setup in
 * onResume and by setLeftTitle. Request callbacks (OnPostShowStart, OnPostShowSuccess, onFailure)
 * pass dialogs and error handling to the host when it is an AppActivity. They also draw on
 * whatever StatusLayout a subclass returns from getStatusLayout().
 */
package com.ixrizo.baseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.ixrizo.SKBaseLibrary.Base.BaseActivity;
import com.ixrizo.SKBaseLibrary.Base.BaseFragment;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkToask.ToastUtils;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseFailureStatusCallback;
import com.ixrizo.skBarTitle.OnTitleBarListener;
import com.ixrizo.skBarTitle.TitleBar;

/**
 * Fragment whose layout holds its own TitleBar (found in the view tree) and, if it wants status
 * pages, returns its StatusLayout from getStatusLayout(). Dialogs and request failures go
 * through the host AppActivity.
 */
public abstract class AppTitleFragment<A extends BaseActivity> extends BaseFragment<A>
        implements OnTitleBarListener, ResponseFailureStatusCallback {

    /**
     * Stays null when the layout holds no TitleBar; setLeftTitle then does nothing.
     */
    private TitleBar mTitleBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must follow super.onCreateView, because the search needs the inflated tree; the listener
        // is registered once, here.
        mTitleBar = findTitleBar(view);
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }
        return view;
    }

    /**
     * Depth-first with children in index order, so a TitleBar nested inside child 0 is found
     * before one that is child 1 itself; a null or leaf view that is not a TitleBar yields null.
     */
    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Off by default, so the host Activity keeps the status bar unless a subclass overrides
        // isStatusBarEnabled; doing it in onResume reapplies it whenever the fragment comes back.
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mTitleBar).init();
        }
    }

    /**
     * 是否由本 Fragment 设置沉浸式状态栏（默认交给宿主 Activity）
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    public A getAppActivity() {
        return getAttachActivity();
    }

    /**
     * 状态页所在的布局，没有则为 null
     */
    public StatusLayout getStatusLayout() {
        return null;
    }

    public void setLeftTitle(CharSequence text) {
        if (mTitleBar != null) {
            mTitleBar.setLeftTitle(text);
        }
    }

    public void toast(int id) {
        toast(getString(id));
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    /**
     * A host that is not an AppActivity gets no loading dialog.
     */
    public void OnPostShowStart() {
        if (getAttachActivity() instanceof AppActivity) {
            ((AppActivity) getAttachActivity()).ShowDialog(ShowType.LOADING);
        }
    }

    public void OnPostShowSuccess() {
        if (getAttachActivity() instanceof AppActivity) {
            ((AppActivity) getAttachActivity()).hideDialog();
        }
        if (getStatusLayout() != null) {
            getStatusLayout().hide();
        }
    }

    public void showEmpty(StatusLayout.OnRetryListener listener) {
        if (getStatusLayout() != null) {
            getStatusLayout().show(AppActivity.TEXT_EMPTY, listener);
        }
    }

    public void showEmpty(String text) {
        if (getStatusLayout() != null) {
            getStatusLayout().show(text, null);
        }
    }

    /**
     * Failed request: the host handles it (dialog, expired session, message); with
     * CallbackType.VISIBLE the error page is shown in this fragment's status layout too.
     */
    @Override
    public void onFailure(OkHttpException e, OnStatusLayout onStatusLayout) {
        if (getAttachActivity() instanceof AppActivity) {
            AppActivity activity = (AppActivity) getAttachActivity();
            activity.onFailure(e);
            // For an expired session the host's handling is the final step, and no error page is
            // drawn here.
            if (activity.isSessionExpired(e)) {
                return;
            }
        } else {
            // Without an AppActivity host the failure is only toasted.
            toast(e.getEmsg());
        }
        // The error page needs all three: a status layout, a non-null OnStatusLayout and
        // CallbackType.VISIBLE; if any is missing the failure shows no page.
        if (getStatusLayout() != null && onStatusLayout != null && onStatusLayout.getCallbackType() == CallbackType.VISIBLE) {
            getStatusLayout().show(AppActivity.TEXT_ERROR, onStatusLayout.getOnRetryListener());
        }
    }
}
