/*
 * The button's state is shown by its text: a mark replaces the label while a request is running or
 * has finished, and reset() restores the label. mNormalText holds the label only while a mark is
 * shown, so a mark after another mark keeps the first label. One shared Runnable is removed before
 * each new state, so an older timed reset cannot undo a newer state.
 */
package com.ixrizo.SkWidget.Weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ixrizo.SkTool.ShowTime;

/**
 * Submit button that shows the state of its request: in progress (disabled), succeeded or
 * failed. An error, or a success given a time, goes back to the normal button after that time.
 */
public class SubmitButton extends AppCompatButton {

    private CharSequence mNormalText;
    /**
     * A single instance is needed so that removeCallbacks can find the reset that was posted.
     */
    private final Runnable mResetRunnable = this::reset;

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void showState(String mark) {
        removeCallbacks(mResetRunnable);
        if (mNormalText == null) {
            mNormalText = getText();
        }
        setText(mark);
    }

    public void showProgress() {
        showState("…");
        setEnabled(false);
    }

    /**
     * With no time given, the mark stays and the button stays disabled until reset() is called.
     */
    public void showSucceed() {
        showState("✓");
        setEnabled(false);
    }

    public void showSucceed(ShowTime time) {
        showSucceed();
        // The time is used as a postDelayed delay, in milliseconds.
        postDelayed(mResetRunnable, time.getTime());
    }

    public void showError(ShowTime time) {
        showState("✕");
        setEnabled(false);
        postDelayed(mResetRunnable, time.getTime());
    }

    public void reset() {
        removeCallbacks(mResetRunnable);
        if (mNormalText != null) {
            setText(mNormalText);
            mNormalText = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending reset when the view leaves the window.
        removeCallbacks(mResetRunnable);
        super.onDetachedFromWindow();
    }
}
