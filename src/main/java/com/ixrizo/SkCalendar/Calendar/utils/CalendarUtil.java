package com.ixrizo.SkCalendar.Calendar.utils;

import android.icu.util.ChineseCalendar;

import com.ixrizo.SkCalendar.Calendar.entity.CalendarDate;
import com.ixrizo.SkCalendar.Calendar.entity.Lunar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarUtil {

    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Whether both days lie in the same month of the same year. */
    public static boolean isEqualsMonth(LocalDate date1, LocalDate date2) {
        return date1.getYear() == date2.getYear() && date1.getMonthOfYear() == date2.getMonthOfYear();
    }

    /** The lunar date of a day, read from the Chinese calendar of android.icu. */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar(localDate.toDate());
        int month = chinese.get(ChineseCalendar.MONTH);
        int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        Lunar lunar = new Lunar();
        if (day == 1) {
            String leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
            lunar.lunarOnDrawStr = leap + LUNAR_MONTHS[month] + "月";
        } else if (day == 10 || day == 20 || day == 30) {
            // 初十, 二十 and 三十 are not formed like the other days.
            lunar.lunarOnDrawStr = (day == 10 ? "初" : day == 20 ? "二" : "三") + "十";
        } else {
            lunar.lunarOnDrawStr = LUNAR_TENS[day / 10] + LUNAR_UNITS[day % 10 - 1];
        }
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar;
        return calendarDate;
    }

    /**
     * The 42 days of a month page: six weeks from Sunday, starting with the week that holds the
     * first day of the month.
     */
    public static List<LocalDate> getMonthCalendar(LocalDate month) {
        LocalDate first = month.withDayOfMonth(1);
        // Joda numbers Monday 1 to Sunday 7, so Sunday gives 0 days back.
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        List<LocalDate> dates = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }
}
