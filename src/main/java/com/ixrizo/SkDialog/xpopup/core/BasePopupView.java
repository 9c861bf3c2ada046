package com.ixrizo.SkDialog.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A popup laid over the whole activity window (added to its decor view). The popup's layout
 * ({@link #getImplLayoutId()}) is inflated on the first show, then {@link #onCreate()} runs once.
 * A touch outside the popup's layout, or back, closes it.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Options from XPopup.Builder#asCustom. */
    public PopupInfo popupInfo = new PopupInfo();
    private View popupContentView;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /** Runs once the popup's layout is in place, so its views can be looked up here. */
    protected void onCreate() {
    }

    /** Places the inflated layout in the popup; returns the view that counts as the popup itself. */
    protected View addImplView(View implView) {
        addView(implView);
        return implView;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return this;
        }
        if (popupContentView == null) {
            popupContentView = addImplView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#80000000") : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        EditText editText = popupInfo.autoOpenSoftInput ? findEditText(this) : null;
        if (editText != null) {
            editText.requestFocus();
            post(() -> inputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
        }
        return this;
    }

    public void dismiss() {
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            popupContentView = null;
        }
    }

    /** Reached only by touches the popup's own views did not take, i.e. mostly outside them. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isInside(event)) {
            dismiss();
            return !popupInfo.isTouchThrough;
        }
        return true;
    }

    private boolean isInside(MotionEvent event) {
        if (popupContentView == null) {
            return false;
        }
        Rect rect = new Rect();
        rect.set(popupContentView.getLeft(), popupContentView.getTop(), popupContentView.getRight(), popupContentView.getBottom());
        rect.offset((int) popupContentView.getTranslationX(), (int) popupContentView.getTranslationY());
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
