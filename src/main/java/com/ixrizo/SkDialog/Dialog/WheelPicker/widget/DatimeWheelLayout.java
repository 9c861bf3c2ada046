/*
 * Puts a DateWheelLayout and a row of hour, minute and second wheels side by side. The date values
 * stay in the nested layout's fields, while the time values are read straight from the wheels.
 * setRange passes the date range on and fills the time wheels itself. setTimeMode and
 * getSelectedSecond work together, so a hidden seconds wheel reads as 0.
 */
package com.ixrizo.SkDialog.Dialog.WheelPicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.WheelPicker.entity.DatimeEntity;
import com.ixrizo.SkDialog.Dialog.WheelView.widget.NumberWheelView;

/**
 * Date wheels ({@link DateWheelLayout}) followed by hour, minute and second wheels. Hours can be
 * limited to a span of the day; minutes and seconds run 0 to 59.
 */
public class DatimeWheelLayout extends LinearLayout {

    private final DateWheelLayout dateWheelLayout;
    private final NumberWheelView hourWheel, minuteWheel, secondWheel;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dateWheelLayout = new DateWheelLayout(context);
        // Weight 3 for both halves gives the date and the time equal widths.
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        LinearLayout time = new LinearLayout(context);
        // The id lets setTimeMode find this row and hide it as a whole.
        time.setId(R.id.wheel_picker_time_wheel);
        time.setGravity(Gravity.CENTER);
        addView(time, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        hourWheel = DateWheelLayout.addWheel(time, R.id.wheel_picker_time_hour_wheel, R.id.wheel_picker_time_hour_label);
        minuteWheel = DateWheelLayout.addWheel(time, R.id.wheel_picker_time_minute_wheel, R.id.wheel_picker_time_minute_label);
        secondWheel = DateWheelLayout.addWheel(time, R.id.wheel_picker_time_second_wheel, R.id.wheel_picker_time_second_label);
        // Starts on the current time with the hours open at both ends, then hides the seconds with
        // time mode 0.
        setRange(DatimeEntity.yearOnFuture(-10), DatimeEntity.yearOnFuture(10), DatimeEntity.now(), -1, -1);
        setTimeMode(0);
    }

    /** See {@link DateWheelLayout#setDateMode(int)}. */
    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    /** 0: hour and minute; 1: hour, minute and second; -1: no time. */
    public void setTimeMode(int timeMode) {
        findViewById(R.id.wheel_picker_time_wheel).setVisibility(timeMode == -1 ? GONE : VISIBLE);
        // The seconds wheel shows only in mode 1; in mode -1 the whole row is already hidden.
        DateWheelLayout.setShown(this, timeMode == 1, R.id.wheel_picker_time_second_wheel, R.id.wheel_picker_time_second_label);
    }

    public void setDateLabel(String year, String month, String day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        DateWheelLayout.setLabel(this, R.id.wheel_picker_time_hour_label, hour);
        DateWheelLayout.setLabel(this, R.id.wheel_picker_time_minute_label, minute);
        DateWheelLayout.setLabel(this, R.id.wheel_picker_time_second_label, second);
    }

    /**
     * Dates from start to end, starting on defaultValue; hours from startHour to endHour, where
     * -1 leaves that end of the day open (0 or 23).
     */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue, int startHour, int endHour) {
        dateWheelLayout.setRange(start, end, defaultValue);
        // Any negative value opens that end: startHour -1 and endHour 18 give hours 0 to 18, and a
        // default hour of 20 starts on 18.
        int minHour = startHour < 0 ? 0 : startHour;
        int maxHour = endHour < 0 ? 23 : endHour;
        hourWheel.setRange(minHour, maxHour, 1);
        hourWheel.setDefaultValue(Math.max(minHour, Math.min(maxHour, defaultValue.getHour())));
        minuteWheel.setRange(0, 59, 1);
        // Minute and second defaults are not clamped; values taken from a calendar already fall
        // within 0 to 59.
        minuteWheel.setDefaultValue(defaultValue.getMinute());
        secondWheel.setRange(0, 59, 1);
        secondWheel.setDefaultValue(defaultValue.getSecond());
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public int getSelectedHour() {
        // The time wheels hold numbers, so the current item is unboxed to an int.
        return hourWheel.<Integer>getCurrentItem();
    }

    public int getSelectedMinute() {
        return minuteWheel.<Integer>getCurrentItem();
    }

    /** 0 while the seconds wheel is hidden. */
    public int getSelectedSecond() {
        // Checks the visibility set by setTimeMode.
        return secondWheel.getVisibility() == VISIBLE ? secondWheel.<Integer>getCurrentItem() : 0;
    }
}
