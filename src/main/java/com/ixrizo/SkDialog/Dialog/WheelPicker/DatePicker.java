/*
 * Gives PickerDialog a DateWheelLayout as its body. When the bar's confirm is tapped, PickerDialog
 * calls onConfirm before dismissing, and onConfirm passes the year, month and day held by the
 * layout to the listener, if one is set.
 */
package com.ixrizo.SkDialog.Dialog.WheelPicker;

import android.app.Activity;

import com.ixrizo.SkDialog.Dialog.WheelPicker.contract.OnDatePickedListener;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DateWheelLayout;

/**
 * Bottom sheet with year, month and day wheels; confirm hands the date to the listener.
 */
public class DatePicker extends PickerDialog {

    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity, new DateWheelLayout(activity));
    }

    public DateWheelLayout getWheelLayout() {
        // The cast holds because the constructor always passes a DateWheelLayout as the body.
        return (DateWheelLayout) body;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    @Override
    protected void onConfirm() {
        if (onDatePickedListener != null) {
            DateWheelLayout layout = getWheelLayout();
            onDatePickedListener.onDatePicked(layout.getSelectedYear(), layout.getSelectedMonth(), layout.getSelectedDay());
        }
    }
}
