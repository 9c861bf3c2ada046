package com.ixrizo.SkWidget.Weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button: start() disables it and counts the seconds down in its text; at zero it
 * shows its own text again and can be tapped again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private int mTotalTime = 60;
    private int mCurrentTime;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Length of the countdown in seconds. */
    public void setTotalTime(int totalTime) {
        mTotalTime = totalTime;
    }

    public void start() {
        removeCallbacks(this);
        if (mRecordText == null) {
            mRecordText = getText();
        }
        setEnabled(false);
        mCurrentTime = mTotalTime;
        run();
    }

    private void stop() {
        removeCallbacks(this);
        mCurrentTime = 0;
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentTime <= 0) {
            stop();
            return;
        }
        setText(mCurrentTime + " s");
        mCurrentTime--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
