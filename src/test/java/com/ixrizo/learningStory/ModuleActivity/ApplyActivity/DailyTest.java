/*
 * Opens the daily screen with no extras and waits for the latest daily. It then uses pickDay to
 * confirm yesterday in the date dialog and waits for that day's text. ContentRulesTest reuses
 * pickDay for a day with no daily.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import android.app.Dialog;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.WheelPicker.entity.DatimeEntity;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DateWheelLayout;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The child's latest daily, then another day's through the date dialog. */
public class DailyTest extends ContentTest {

    @Test
    public void theLatestDailyShowsThenAnotherDayFromTheDateDialog() {
        logIn();
        DailyActivity daily = open(DailyActivity.class, null);
        waitFor("the latest daily", () -> texts(daily).contains("小明今天午睡很好"));

        pickDay(daily, -1);
        waitFor("yesterday's daily", () -> texts(daily).contains("情绪稳定，喝水充足。"));
    }

    /** Taps the calendar icon and confirms the day daysFromToday away in the date dialog. */
    static void pickDay(DailyActivity daily, int daysFromToday) {
        // onRightClick opens the date dialog, which getLatestDialog then returns.
        daily.onRightClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls across months and years, e.g. -1 on 1 March gives the last day of
        // February.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // The range spans ten years either side of now, and the target day is given as the
        // selection, so confirming submits it; Calendar months are zero-based, hence the +1.
        first(dialog.getWindow().getDecorView(), DateWheelLayout.class).setRange(DatimeEntity.yearOnFuture(-10), DatimeEntity.yearOnFuture(10),
                new DatimeEntity(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), 0, 0, 0));
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }
}
