/*
 * Builds the year, month and day wheels in code with this layout as their listener, and keeps the
 * picked values in its own fields. setRange clamps the default into the range and fills the wheels
 * in a chain: the years, then fillMonths for the picked year, then fillDays for the picked month.
 * Each step narrows its range only when the picked year or month is at the start or end of the
 * range. A settled wheel re-runs the chain from that wheel down. The static helpers are shared
 * with DatimeWheelLayout.
 */
package com.ixrizo.SkDialog.Dialog.WheelPicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.WheelPicker.entity.DatimeEntity;
import com.ixrizo.SkDialog.Dialog.WheelView.contract.OnWheelChangedListener;
import com.ixrizo.SkDialog.Dialog.WheelView.widget.NumberWheelView;
import com.ixrizo.SkDialog.Dialog.WheelView.widget.WheelView;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side, each followed by its label. The months and days offered
 * follow the picked year and month, within the range; the range defaults to ten years either side
 * of today, starting on today.
 */
public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {

    private final NumberWheelView yearWheel, monthWheel, dayWheel;
    /**
     * Read by fillMonths and fillDays to find the edges of the range; set by setRange before any
     * fill runs.
     */
    private DatimeEntity startValue, endValue;
    /**
     * The getters return these fields, not the wheels' current items.
     */
    private int selectedYear, selectedMonth, selectedDay;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(this, R.id.wheel_picker_date_year_wheel, R.id.wheel_picker_date_year_label);
        monthWheel = addWheel(this, R.id.wheel_picker_date_month_wheel, R.id.wheel_picker_date_month_label);
        dayWheel = addWheel(this, R.id.wheel_picker_date_day_wheel, R.id.wheel_picker_date_day_label);
        yearWheel.setOnWheelChangedListener(this);
        monthWheel.setOnWheelChangedListener(this);
        dayWheel.setOnWheelChangedListener(this);
        // Gives the wheels a range and a selection right away, so startValue and endValue are
        // never null when a wheel reports a change.
        setRange(DatimeEntity.yearOnFuture(-10), DatimeEntity.yearOnFuture(10), DatimeEntity.now());
    }

    /** Adds a wheel and its label (empty until set) to parent, with the given ids. */
    static NumberWheelView addWheel(LinearLayout parent, int wheelId, int labelId) {
        NumberWheelView wheel = new NumberWheelView(parent.getContext());
        wheel.setId(wheelId);
        // Zero width with weight 1 makes the wheels share the row's width equally, while labels
        // take only their text width.
        parent.addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(parent.getContext());
        label.setId(labelId);
        parent.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    static void setLabel(View parent, int labelId, String text) {
        ((TextView) parent.findViewById(labelId)).setText(text);
    }

    static void setShown(View parent, boolean shown, int... ids) {
        for (int id : ids) {
            parent.findViewById(id).setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** 0: year, month and day; 1: year and month; 2: month and day; -1: none. */
    public void setDateMode(int dateMode) {
        setVisibility(dateMode == -1 ? GONE : VISIBLE);
        setShown(this, dateMode != 2, R.id.wheel_picker_date_year_wheel, R.id.wheel_picker_date_year_label);
        setShown(this, dateMode != 1, R.id.wheel_picker_date_day_wheel, R.id.wheel_picker_date_day_label);
    }

    public void setDateLabel(String year, String month, String day) {
        setLabel(this, R.id.wheel_picker_date_year_label, year);
        setLabel(this, R.id.wheel_picker_date_month_label, month);
        setLabel(this, R.id.wheel_picker_date_day_label, day);
    }

    /** Offers the dates from start to end (date parts only) and selects the default one. */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        startValue = start;
        endValue = end;
        // The defaults are stored first and then clamped by each fill, so fillMonths and fillDays
        // see the new year before they compute their bounds.
        selectedYear = defaultValue.getYear();
        selectedMonth = defaultValue.getMonth();
        selectedDay = defaultValue.getDay();
        selectedYear = fill(yearWheel, start.getYear(), end.getYear(), selectedYear);
        fillMonths();
    }

    private int fill(NumberWheelView wheel, int min, int max, int value) {
        // Clamps the value into the range: with min 2015 and max 2035, a value of 2040 becomes
        // 2035.
        value = Math.max(min, Math.min(max, value));
        wheel.setRange(min, max, 1);
        wheel.setDefaultValue(value);
        return value;
    }

    private void fillMonths() {
        // Only the first and last years of the range cut months off: with a start of 2015-06-20
        // and year 2015 picked, the months run 6 to 12.
        int min = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int max = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        selectedMonth = fill(monthWheel, min, max, selectedMonth);
        fillDays();
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the time fields, and the month is set zero-based, so month 2 becomes index
        // 1.
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        boolean startMonth = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth();
        // Days in the picked month: 29 for February 2024, 28 for February 2023.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The end day is also capped at the month's length. A picked day of 31 becomes 30 when
        // April is picked.
        selectedDay = fill(dayWheel, startMonth ? startValue.getDay() : 1, endMonth ? Math.min(max, endValue.getDay()) : max, selectedDay);
    }

    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
        // Each wheel's item at the settled position is its number.
        Integer value = wheelView.getItem(position);
        if (wheelView == yearWheel) {
            selectedYear = value;
            fillMonths();
        } else if (wheelView == monthWheel) {
            selectedMonth = value;
            fillDays();
        } else {
            selectedDay = value;
        }
    }

    /**
     * Scroll progress and state are ignored; only a settled selection changes the fields.
     */
    @Override
    public void onWheelScrollStateChanged(WheelView wheelView, int scrollState) {
    }

    @Override
    public void onWheelScrolled(WheelView wheelView, int offset) {
    }

    @Override
    public void onWheelLoopFinished(WheelView wheelView) {
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }
}
