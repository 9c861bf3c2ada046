/*
 * Builds the whole sheet in code: a white vertical root holding a bar (cancel, stretched title,
 * confirm) and below it the body view handed in by the subclass. The window is then made full
 * width and anchored to the bottom of the screen. Subclasses cast body back to their wheel layout
 * and implement onConfirm, which the confirm button calls before dismiss.
 */
package com.ixrizo.SkDialog.Dialog.WheelPicker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;

/**
 * Bottom sheet of the wheel pickers: a bar with cancel, title and confirm over the wheels.
 * Cancel cancels the dialog (its OnCancelListener runs); confirm hands the picked values over
 * through {@link #onConfirm()} and closes it.
 */
abstract class PickerDialog extends BaseDialog {

    private final TextView titleView;
    /**
     * Package-private so the subclasses can cast it to their wheel layout.
     */
    final View body;

    PickerDialog(Activity activity, View body) {
        super(activity);
        this.body = body;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(activity.getString(R.string.common_cancel), Color.parseColor("#999999"));
        cancel.setOnClickListener(v -> cancel());
        titleView = barText("", Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText(activity.getString(R.string.common_confirm), Color.parseColor("#2A7BF6"));
        confirm.setOnClickListener(v -> {
            // onConfirm runs first, so the listener reads the wheels before the dialog is
            // dismissed.
            onConfirm();
            dismiss();
        });
        bar.addView(cancel);
        // Zero width with weight 1 gives the title all the space left between the two buttons, so
        // its centred text sits in the middle of the bar.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only matters once setBodyWidth makes the body narrower than the sheet, keeping it
        // centred.
        bodyParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(body, bodyParams);
        setContentView(root);
        Window window = getWindow();
        // getWindow can return null, in which case the default window layout is kept.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(ANIM_BOTTOM);
        }
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int padding = dp(14);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    int dp(int value) {
        // Converts dp to px with the screen density and truncates: 14 dp at density 2.0 gives 28
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overridden so the title shows in the bar's TextView rather than as the window title.
        titleView.setText(title);
    }

    /** Narrows the wheels to the given width in dp, centred. */
    public void setBodyWidth(int width) {
        // The layout params are the bodyParams set in the constructor, so they exist; the
        // MATCH_PARENT width is replaced.
        body.getLayoutParams().width = dp(width);
        body.requestLayout();
    }

    /** Hands the picked values to the listener. */
    protected abstract void onConfirm();
}
