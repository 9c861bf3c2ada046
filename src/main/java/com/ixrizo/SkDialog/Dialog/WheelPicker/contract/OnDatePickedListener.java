package com.ixrizo.SkDialog.Dialog.WheelPicker.contract;

/**
 * Receives the date confirmed in a DatePicker; month is 1 to 12.
 */
public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
