/*
 * Builds the toast view in code: a single centred TextView that carries its own rounded,
 * translucent dark background.
 */
package com.ixrizo.learningStory.Tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.SkToask.config.IToastStyle;

/**
 * The app's toast: white text on a dark rounded box, centred.
 */
public class ToastStyle implements IToastStyle<View> {

    @Override
    public View createView(Context context) {
        // Padding and corner radius are given in dp and scaled by density. At density 2.0 the
        // padding is 48 px by 24 px and the corners are 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setMaxLines(5);
        int horizontal = (int) (24 * density);
        int vertical = (int) (12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        // An ARGB colour with alpha 0xCC: black at about 80 percent opacity.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);
        return textView;
    }
}
