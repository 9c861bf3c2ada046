/*
 * Lays its layout across the full width along the bottom of the popup. It pads the popup's bottom
 * by the height the soft keyboard covers, so the layout sits above the keyboard. The padding
 * listener is registered only while the view is attached.
 */
package com.ixrizo.SkDialog.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A popup along the bottom edge of the window, kept above the soft keyboard.
 */
public abstract class BottomPopupView extends BasePopupView {

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        // Height of the root view below the visible frame: a root of 2000 px with a visible bottom
        // of 1200 px gives 800 px of padding. The value is clamped at 0 so it is never negative.
        int covered = Math.max(0, getRootView().getHeight() - visible.bottom);
        // Equal values are skipped, so an unchanged padding does not request another layout on
        // every global layout pass.
        if (getPaddingBottom() != covered) {
            setPadding(0, 0, 0, covered);
        }
    };

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected View addImplView(View implView) {
        addView(implView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return implView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is removed on detach, and the next show adds it again through
        // onAttachedToWindow.
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        super.onDetachedFromWindow();
    }
}
