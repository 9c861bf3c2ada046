/*
 * Checks the school calendar's month view and a parent's monthly attendance summary against the
 * test server's data. The first test reads this month's events, moves to the next month through
 * the date picker's wheels and returns with the today button. The second test compares the
 * summary's figures and marked days with the same month fetched straight from ShuttleApi, opens
 * one day's arrival and departure times, and then switches to a second child. markedDays records
 * which dates the calendar paints by wrapping its painter for a single draw pass.
 */
package com.ixrizo.learningStory.ModuleActivity;

import static com.ixrizo.learningStory.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkCalendar.Calendar.calendar.MonthCalendar;
import com.ixrizo.SkCalendar.Calendar.entity.UserLocalDate;
import com.ixrizo.SkCalendar.Calendar.painter.CalendarPainter;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DateWheelLayout;
import com.ixrizo.SkDialog.Dialog.WheelView.widget.WheelView;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.HttpDto.Api.ShuttleApi;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyAbstractListReqVO;
import com.ixrizo.learningStory.HttpDto.Dto.SchoolCalender.SchoolCalendarItem;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleList;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.SchoolCalendar.SchoolCalendar;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Collect.CalendarSummary;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The school calendar and a child's month of attendance. */
public class CalendarsTest extends ShuttleScreenTest {

    /**
     * The view must be a TextView, otherwise the cast throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void schoolCalendarShowsTheMonthsEventsAnotherMonthAndToday() {
        logIn();
        SchoolCalendar screen = open(SchoolCalendar.class);
        // The server is expected to hold exactly three events for the current month; the list's
        // items are the SchoolCalendarItem models, not views.
        waitFor("this month's events", () -> rows(screen.findViewById(recyclerView)).size() == 3);
        List<String> titles = new ArrayList<>();
        for (Object item : rows(screen.findViewById(recyclerView))) {
            titles.add(((SchoolCalendarItem) item).getContent());
        }
        assertTrue(titles.toString(), titles.contains("亲子运动会"));
        LocalDate today = new LocalDate();
        // The header has no zero padding: getMonthOfYear gives 3 for March, so the text ends in
        // 3月, not 03月.
        assertEquals(today.getYear() + "年" + today.getMonthOfYear() + "月", text(screen.findViewById(tv_result)));

        // Another month through the date picker: the next one has no events.
        LocalDate next = today.plusMonths(1);
        // Tapping the month header shows the date picker, which getLatestDialog then returns.
        screen.findViewById(tv_result).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Both wheels are turned. In December the next month is January of the following year, so
        // the year wheel has to change too.
        turn(picker, R.id.wheel_picker_date_year_wheel, next.getYear());
        turn(picker, R.id.wheel_picker_date_month_wheel, next.getMonthOfYear());
        tap(picker.getWindow().getDecorView(), "确定");
        assertEquals(next.getYear() + "年" + next.getMonthOfYear() + "月", text(screen.findViewById(tv_result)));
        MonthCalendar calendar = screen.findViewById(miui9Calendar);
        // The calendar's visible page must start on day 1 of the picked month, not only the header
        // text.
        assertEquals(next.withDayOfMonth(1), calendar.getPageDate(calendar.getCurrentItem()));
        waitFor("the empty month", () -> rows(screen.findViewById(recyclerView)).isEmpty());
        // The empty status view confirms the empty month in the UI as well as in the list data.
        assertEquals(View.VISIBLE, screen.findViewById(status_empty).getVisibility());

        // The today button brings back the current month with its three events.
        tap(screen, screen.getString(R.string.school_caldenar_today));
        waitFor("this month again", () -> rows(screen.findViewById(recyclerView)).size() == 3);
    }

    /** Turns a wheel of the date picker to the value, as a fling that stops there does. */
    private static void turn(Dialog picker, int wheelId, int value) {
        WheelView wheel = picker.findViewById(wheelId);
        // setDefaultValue only moves the wheel. The enclosing DateWheelLayout is then told of the
        // new position directly, so its chosen date follows the wheel before 确定 is tapped.
        wheel.setDefaultValue(value);
        ((DateWheelLayout) wheel.getParent()).onWheelSelected(wheel, wheel.getCurrentPosition());
    }

    @Test
    public void attendanceSummaryMarksTheMonthAndShowsADaysTimes() {
        logIn();
        CalendarSummary screen = open(CalendarSummary.class);
        // The summary counts as loaded once the hours text ends in "h".
        waitFor("the month's summary", () -> text(screen.findViewById(tv_sum)).endsWith("h"));
        LocalDate today = new LocalDate();
        RequestParams params = new RequestParams();
        params.put("student_id", "201");
        // The month is sent unpadded, as year-month such as 2 for February, for student 201, the
        // child the screen shows first.
        params.put("year_month", today.getYear() + "-" + today.getMonthOfYear());
        DailyAbstractListReqVO month = call("the month", callback -> ShuttleApi.getAttendanceListForParents(params, callback));
        assertEquals(month.getAttendance_time() + "h", text(screen.findViewById(tv_sum)));
        assertEquals(month.getAbsence_days() + "天", text(screen.findViewById(tv_days)));
        // The missed-days field shows attendance_days minus absence_days: 20 and 2 would show 18天.
        assertEquals((month.getAttendance_days() - month.getAbsence_days()) + "天", text(screen.findViewById(tv_lostDays)));

        // The calendar marks exactly the days the stand-in holds records for.
        Set<LocalDate> expected = new TreeSet<>();
        ShuttleList arrived = null;
        for (ShuttleList day : month.getList()) {
            // zero_time is in seconds; multiplying by 1000 gives the milliseconds LocalDate
            // expects, and the date is taken in the default zone.
            expected.add(new LocalDate(day.getZero_time() * 1000));
            // The first day whose absence entry has an end_time above 0 is chosen; the null checks
            // skip days without that entry.
            if (arrived == null && day.getAbsence() != null && day.getAbsence().getEnd_time() != null && day.getAbsence().getEnd_time() > 0) {
                arrived = day;
            }
        }
        // The set must not be empty, or an unmarked calendar would also match it.
        assertFalse(expected.isEmpty());
        assertEquals(expected, markedDays(screen.findViewById(miui9Calendar)));

        // A day with an arrival and a departure: tapping it lists both times.
        screen.<MonthCalendar>findViewById(miui9Calendar).onClickDate(new LocalDate(arrived.getZero_time() * 1000));
        // The two rows are the day's arrival and departure times.
        waitFor("the day's times", () -> rows(screen.findViewById(rcv_process)).size() == 2);
        assertEquals(View.VISIBLE, screen.findViewById(rcv_process).getVisibility());

        // 李小雨 came every school day: her leave still to come is no absence.
        ((TextView) screen.findViewById(tv_days)).setText("");
        // tv_days was blanked just before this line, so the wait below ends only when the second
        // child's figures arrive and not on the first child's text.
        rowView(screen.findViewById(rcv_ChildItem), 1).performClick();
        waitFor("李小雨's month", () -> !text(screen.findViewById(tv_days)).isEmpty());
        // 0天 means the second child's pending leave is not counted as an absence.
        assertEquals("0天", text(screen.findViewById(tv_days)));
    }

    /** The days the calendar's painter is asked to draw as marked on the shown pages. */
    private static Set<LocalDate> markedDays(MonthCalendar calendar) {
        // The original painter is kept, so it can draw the user dates during the pass and be put
        // back afterwards.
        CalendarPainter painter = calendar.getCalendarPainter();
        Set<LocalDate> marked = new TreeSet<>();
        calendar.setCalendarPainter(new CalendarPainter() {
            public void onDrawDisableDate(Canvas canvas, RectF rect, LocalDate date) {
            }

            // Only user dates are recorded and forwarded to the original painter; the other
            // callbacks draw nothing during this pass.
            public void onDrawUserDate(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected, List<UserLocalDate> days) {
                marked.add(date);
                painter.onDrawUserDate(canvas, rect, date, selected, days);
            }

            public void onDrawToday(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected) {
            }

            public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected) {
            }

            public void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected) {
            }
        });
        // The 700 by 600 bitmap only gives the draw calls a canvas; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < calendar.getChildCount(); i++) {
            // Drawing each child page makes the calendar call the painter for the dates on the
            // pages it holds.
            calendar.getChildAt(i).draw(canvas);
        }
        // The original painter is restored, so later drawing of the screen is unaffected.
        calendar.setCalendarPainter(painter);
        return marked;
    }
}
