/*
 * Colouring works on the text already set, which is wrapped in a SpannableString and set back.
 */
package com.ixrizo.SkWidget.TextView.CssTextView;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that can colour parts of its text.
 */
public class CSSTextView extends AppCompatTextView {

    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours every occurrence of text in the current text; call it after setText.
     */
    public void setTextArrColor(String text, int color) {
        // An empty search string would make the loop's step zero, so it would never end.
        if (text == null || text.isEmpty()) {
            return;
        }
        // Keeps spans from earlier calls, so repeated calls add colours.
        SpannableString spannable = new SpannableString(getText());
        String content = spannable.toString();
        // Each search resumes after the end of the last match, so matches never overlap: "aa" in
        // "aaa" is coloured once, at index 0.
        for (int i = content.indexOf(text); i >= 0; i = content.indexOf(text, i + text.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), i, i + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }
}
