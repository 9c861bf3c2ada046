package com.ixrizo.baseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.ixrizo.SKBaseLibrary.Base.BaseActivity;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkToask.ToastUtils;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.ShowTime;
import com.ixrizo.SkTool.ShowType;

/**
 * Base of every screen of the app: opening/closing transitions, the immersive status bar, the
 * loading and result dialog, toasts and the shared handling of failed requests.
 */
public abstract class AppActivity extends BaseActivity {

    /**
     * Opened when the server says the session has expired. Named, not referenced, because the
     * login screen itself is built on this class.
     */
    private static final String LOGIN_ACTIVITY = "com.ixrizo.learningStory.ModuleActivity.OtherActivity.LoginActivity";

    /**
     * Error code of an expired session (the server answered 404 "登录已过期")
     */
    private static final int SESSION_EXPIRED = -5;

    protected static final String TEXT_LOADING = "加载中...";
    protected static final String TEXT_EMPTY = "暂无数据，点击重试";
    protected static final String TEXT_ERROR = "请求失败，点击重试";
    protected static final String TEXT_NETWORK = "网络不可用，请检查网络后点击重试";

    private ImmersionBar mImmersionBar;
    private BaseDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setOnCreateTransition();
        super.onCreate(savedInstanceState);
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    /**
     * 打开页面时的动画
     */
    protected void setOnCreateTransition() {
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    /**
     * 关闭页面时的动画
     */
    protected void setFinishTransition() {
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }

    @Override
    public void finish() {
        super.finish();
        setFinishTransition();
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 状态栏的配置：透明状态栏，深色文字
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    public void toast(int id) {
        toast(getString(id));
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    /**
     * 显示加载对话框
     */
    public void ShowDialog(String text) {
        ShowDialog(text, ShowType.LOADING, null);
    }

    public void ShowDialog(ShowType type) {
        ShowDialog(null, type, null);
    }

    public void ShowDialog(String text, ShowType type) {
        ShowDialog(text, type, null);
    }

    /**
     * Shows the dialog of the type in place of any shown before. A loading dialog stays until
     * hideDialog(); a success or failure one goes by itself after ShowTime.TWO. The listener is
     * called when it goes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void ShowDialog(String text, ShowType type, BaseDialog.OnDismissListener listener) {
        hideDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (text == null && type == ShowType.LOADING) {
            text = TEXT_LOADING;
        }
        View view = createDialogView(text, type);
        BaseDialog.Builder builder = new BaseDialog.Builder(this)
                .setContentView(view)
                .setCancelable(type != ShowType.LOADING)
                .setCanceledOnTouchOutside(false);
        if (listener != null) {
            builder.addOnDismissListener(listener);
        }
        BaseDialog dialog = builder.show();
        mDialog = dialog;
        if (type != ShowType.LOADING) {
            view.postDelayed(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, ShowTime.TWO.getTime());
        }
    }

    /**
     * A dark rounded box with a spinner (loading) or a tick/cross, and the text below it.
     */
    private View createDialogView(String text, ShowType type) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth((int) (110 * density));
        box.setMinimumHeight((int) (110 * density));
        int padding = (int) (15 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        if (type == ShowType.LOADING) {
            box.addView(new ProgressBar(this), new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        } else {
            TextView icon = new TextView(this);
            icon.setText(type == ShowType.SUCCESS ? "✔" : "✘");
            icon.setTextColor(Color.WHITE);
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            box.addView(icon);
        }
        if (text != null) {
            TextView message = new TextView(this);
            message.setText(text);
            message.setTextColor(Color.WHITE);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            message.setGravity(Gravity.CENTER);
            message.setPadding(0, (int) (10 * density), 0, 0);
            box.addView(message);
        }
        return box;
    }

    /**
     * 隐藏对话框
     */
    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        super.onDestroy();
    }

    /**
     * Failed request: the dialog goes; an expired session clears the saved session and starts
     * the login screen on a new task; any other failure shows its message.
     */
    @Override
    public void onFailure(OkHttpException e) {
        hideDialog();
        toast(e.getEmsg());
        if (e.getEcode() == SESSION_EXPIRED) {
            SharedPreferencesUtil.setString(this, "JavaSession", "");
            Intent intent = new Intent().setClassName(this, LOGIN_ACTIVITY);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Whether the failure was an expired session, which onFailure has already handled
     */
    protected boolean isSessionExpired(OkHttpException e) {
        return e.getEcode() == SESSION_EXPIRED;
    }
}
