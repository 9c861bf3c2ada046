package com.ixrizo.SkWidget.SmartLoadView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button with a loading state. start() greys it out and ignores taps while a request runs;
 * netFaile() makes it tappable again, and onSuccess() ends the loading and then tells the
 * listener. It is tappable only after setSmartClickable(true).
 */
public class SmartLoadingView extends AppCompatTextView {
    private static final float LOADING_ALPHA = 0.5f;

    private boolean smartClickable;

    public SmartLoadingView(Context context) {
        this(context, null);
    }

    public SmartLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setEnabled(false);
    }

    public void setSmartClickable(boolean clickable) {
        this.smartClickable = clickable;
        setEnabled(clickable);
    }

    /** Enters the loading state. */
    public void start() {
        setEnabled(false);
        setAlpha(LOADING_ALPHA);
    }

    /** Leaves the loading state after a failure, so the user can try again. */
    public void netFaile() {
        setAlpha(1f);
        setEnabled(smartClickable);
    }

    /** Leaves the loading state after a success and then calls the listener once. */
    public void onSuccess(AnimationOKListener listener) {
        setAlpha(1f);
        post(listener::animationOKFinish);
    }

    public interface AnimationOKListener {
        void animationOKFinish();
    }
}
