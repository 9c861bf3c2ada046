package com.ixrizo.SKBaseLibrary.Action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posts to the main thread. Every runnable carries its owner as the token, so removeCallbacks()
 * drops only the owner's own pending work.
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行
     */
    default boolean post(Runnable runnable) {
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis());
    }

    /**
     * 移除本对象发出的全部回调
     */
    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
