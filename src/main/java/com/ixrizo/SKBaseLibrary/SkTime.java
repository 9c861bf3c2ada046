package com.ixrizo.SKBaseLibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers. Times from the server are epoch seconds; each method says which unit it takes.
 */
public class SkTime {

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Formats epoch milliseconds with the given pattern.
     */
    public static String formatDateTime(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(Long millis) {
        return formatDateTime(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Formats epoch seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeStampToDateTime(Long seconds) {
        return formatDateTime(seconds * 1000L, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Epoch seconds as a relative text: 刚刚, N分钟前, N小时前, N天前 (under a week), else the date.
     */
    public static String formatFriendly(Long seconds) {
        long diff = System.currentTimeMillis() / 1000L - seconds;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 7 * 86400) {
            return diff / 86400 + "天前";
        }
        return formatDateTime(seconds * 1000L, "yyyy-MM-dd");
    }

    /**
     * The current time formatted with the given pattern.
     */
    public static String getFormatData(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * The current time in epoch seconds, as text.
     */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * Milliseconds since today's local midnight, as text.
     */
    public static String getCurrentDayTimeMillis() {
        return String.valueOf(System.currentTimeMillis() - startOfToday().getTimeInMillis());
    }

    /**
     * Today's local midnight in epoch seconds (the day key the server uses).
     */
    public static Long Timestamp_YMD() {
        return startOfToday().getTimeInMillis() / 1000L;
    }

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" to epoch seconds; 0 when the text does not parse.
     */
    public static long dateTimeToTimeStamp2(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(dateTime).getTime() / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Day of the week, 1 = Monday … 7 = Sunday.
     */
    public static int getWeekNumber(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    public static int parseYyyy(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Compares a time of day with the range start..end: -1 before it, 0 inside (ends included),
     * 1 after it. Each value is either milliseconds since midnight or a "HH:mm[:ss]" text.
     */
    public static int compareTimeRange(String time, String start, String end) {
        long now = dayMillis(time);
        if (now < dayMillis(start)) {
            return -1;
        }
        return now > dayMillis(end) ? 1 : 0;
    }

    private static long dayMillis(String time) {
        if (!time.contains(":")) {
            return Long.parseLong(time.trim());
        }
        String[] parts = time.trim().split(":");
        long millis = 0;
        for (int i = 0; i < 3; i++) {
            millis = millis * 60 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
        }
        return millis * 1000L;
    }
}
