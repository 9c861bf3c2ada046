package com.ixrizo.SkDialog.Dialog.WheelPicker.contract;

/**
 * Receives the date and time confirmed in a DateTimePicker; month is 1 to 12, hour 0 to 23, and
 * second is 0 when the seconds wheel is hidden.
 */
public interface OnDatimePickedListener {

    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
