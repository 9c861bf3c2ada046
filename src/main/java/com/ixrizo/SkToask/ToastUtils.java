package com.ixrizo.SkToask;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrizo.SkToask.config.IToast;
import com.ixrizo.SkToask.config.IToastInterceptor;
import com.ixrizo.SkToask.config.IToastStyle;

/**
 * Shows toasts app-wide in the style given to init(). A newer toast replaces the one on screen,
 * calls from any thread are moved to the main thread, and the interceptor may swallow a text.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static IToastInterceptor sInterceptor;
    private static boolean sDebugMode;
    private static IToast sToast;

    private ToastUtils() {
    }

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style;
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static boolean isDebugMode() {
        return sDebugMode;
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(int id) {
        checkInit();
        show(sApplication.getString(id));
    }

    public static void show(CharSequence text) {
        checkInit();
        // Empty texts are not shown.
        if (text == null || text.length() == 0) {
            return;
        }
        if (sInterceptor != null && sInterceptor.intercept(text)) {
            return;
        }
        HANDLER.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = new StyleToast(sApplication, sStyle);
            sToast.setText(text);
            // Long texts stay longer on screen.
            sToast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init() has not been called");
        }
    }

    /**
     * A system toast carrying the view of the style. A style view that is a TextView, or holds
     * one with the id android.R.id.message, gets the text.
     */
    private static final class StyleToast implements IToast {

        private final Toast mToast;
        private final View mView;

        StyleToast(Application application, IToastStyle<?> style) {
            mToast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
            mView = style == null ? null : style.createView(application);
            if (style != null) {
                mToast.setView(mView);
                mToast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
                mToast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
            }
        }

        @Override
        public void setText(CharSequence text) {
            if (mView == null) {
                mToast.setText(text);
                return;
            }
            TextView textView = mView instanceof TextView ? (TextView) mView : mView.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setText(text);
            }
        }

        @Override
        public void setDuration(int duration) {
            mToast.setDuration(duration);
        }

        @Override
        public void show() {
            mToast.show();
        }

        @Override
        public void cancel() {
            mToast.cancel();
        }
    }
}
