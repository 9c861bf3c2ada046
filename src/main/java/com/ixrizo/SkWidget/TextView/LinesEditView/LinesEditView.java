/*
 * An EditText and a counter TextView are built in code, with the counter placed below the edit box
 * at its end edge. A LengthFilter caps the length while typing. A TextWatcher refreshes the
 * counter after each change and then reports to the listener.
 */
package com.ixrizo.SkWidget.TextView.LinesEditView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Multi-line text box limited to android:maxLength characters (240 unless set), with its
 * android:hint and an "n/max" counter under it;
 * the {@link OnTextChanged} listener hears whether there is any text to send.
 */
public class LinesEditView extends RelativeLayout {

    private final EditText mEditText;
    private final TextView mCountView;
    private final int mMaxCount;
    private OnTextChanged mOnTextChanged;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinesEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.maxLength});
        CharSequence hint = ta.getText(0);
        // The limit comes from the layout's maxLength, or 240 if none is set; the same number
        // feeds both the filter and the counter's denominator.
        mMaxCount = ta.getInt(1, 240);
        ta.recycle();

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mEditText = new EditText(context);
        // The edit box needs an id so that the counter's BELOW rule can refer to it.
        mEditText.setId(generateViewId());
        mEditText.setHint(hint);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(3);
        // With no background the box draws no underline and shows the parent's background.
        mEditText.setBackground(null);
        mEditText.setPadding(padding, padding, padding, padding);
        // setFilters replaces any other filters; longer input is cut, so pasting 250 characters
        // with a limit of 240 keeps the first 240.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxCount)});
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mCountView = new TextView(context);
        mCountView.setTextColor(0xFF999999);
        mCountView.setPadding(padding, 0, padding, padding / 2);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.addRule(BELOW, mEditText.getId());
        countParams.addRule(ALIGN_PARENT_END);
        addView(mCountView, countParams);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
                if (mOnTextChanged != null) {
                    // Blanks alone count as empty: "  " trims to length 0 and reports false.
                    mOnTextChanged.onChanged(s.toString().trim().length() > 0);
                }
            }
        });
        // Shows "0/240" with the default limit before any typing, because the watcher runs only on
        // changes.
        updateCount();
    }

    private void updateCount() {
        // length() counts chars the same way the LengthFilter does, so the counter and the limit
        // agree.
        mCountView.setText(mEditText.length() + "/" + mMaxCount);
    }

    public String getContentText() {
        return mEditText.getText().toString();
    }

    /** Also tells the listener at once whether there is text now. */
    public void setOnTextChanged(OnTextChanged onTextChanged) {
        mOnTextChanged = onTextChanged;
        // The listener must not be null, because it is called here straight away.
        onTextChanged.onChanged(getContentText().trim().length() > 0);
    }

    public interface OnTextChanged {
        /** enable: the box holds text other than blanks. */
        void onChanged(boolean enable);
    }
}
