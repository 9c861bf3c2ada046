/*
 * Builds one centred row: a 20dp spinner, hidden at first, beside a vertical column of texts whose
 * first entry is a 15sp grey title. Subclasses add more texts to the column and switch the title
 * and the spinner by state. Sizes are given in dp, multiplied by the display density and truncated
 * to whole pixels.
 */
package com.ixrizo.SkSmartRefresh.SmartRefresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * What ClassicsHeader and ClassicsFooter share: a spinner beside a column of texts, centred, whose first
 * text is the state title.
 */
public abstract class ClassicsView extends RelativeLayout {

    protected final ProgressBar mProgressView;
    protected final LinearLayout mTexts;
    protected final TextView mTitleView;

    protected ClassicsView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        // At density 3 the spinner is 60 by 60 px, and the 10dp right margin (30 px) keeps it off
        // the texts.
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density));
        progressParams.rightMargin = (int) (10 * density);
        center.addView(mProgressView, progressParams);
        mTexts = new LinearLayout(context);
        mTexts.setOrientation(LinearLayout.VERTICAL);
        mTexts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleView = newText(context, 15, 0xFF666666);
        mTexts.addView(mTitleView);
        center.addView(mTexts);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT keeps the row centred whatever height the header or footer is given.
        params.addRule(CENTER_IN_PARENT);
        addView(center, params);
    }

    /**
     * Size is in sp, so it follows the user's font scale; the colour is an ARGB int such as
     * 0xFF666666.
     */
    protected static TextView newText(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }
}
