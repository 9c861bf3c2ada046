/*
 * Gives PickerDialog a DatimeWheelLayout as its body. On confirm, onConfirm reads the date from
 * the nested DateWheelLayout and the time from the DatimeWheelLayout itself, so the second comes
 * from getSelectedSecond and is 0 while that wheel is hidden.
 */
package com.ixrizo.SkDialog.Dialog.WheelPicker;

import android.app.Activity;

import com.ixrizo.SkDialog.Dialog.WheelPicker.contract.OnDatimePickedListener;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DateWheelLayout;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DatimeWheelLayout;

/**
 * Bottom sheet with date and time wheels; confirm hands the date and time to the listener.
 */
public class DateTimePicker extends PickerDialog {

    private OnDatimePickedListener onDatimePickedListener;

    public DateTimePicker(Activity activity) {
        super(activity, new DatimeWheelLayout(activity));
    }

    public DatimeWheelLayout getWheelLayout() {
        // The cast holds because the constructor always passes a DatimeWheelLayout as the body.
        return (DatimeWheelLayout) body;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        onDatimePickedListener = listener;
    }

    @Override
    protected void onConfirm() {
        if (onDatimePickedListener != null) {
            DatimeWheelLayout layout = getWheelLayout();
            DateWheelLayout date = layout.getDateWheelLayout();
            onDatimePickedListener.onDatimePicked(date.getSelectedYear(), date.getSelectedMonth(), date.getSelectedDay(),
                    layout.getSelectedHour(), layout.getSelectedMinute(), layout.getSelectedSecond());
        }
    }
}
