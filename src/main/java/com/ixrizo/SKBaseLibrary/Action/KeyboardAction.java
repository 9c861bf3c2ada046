/*
 * Hides the soft keyboard of the window a given view belongs to, through the input method service
 * reached from the implementer's getContext().
 */
package com.ixrizo.SKBaseLibrary.Action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public interface KeyboardAction {

    Context getContext();

    /**
     * 隐藏软键盘；view 为空时什么也不做
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The window token ties the request to that view's window; flags 0 sets no hide
            // options.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
