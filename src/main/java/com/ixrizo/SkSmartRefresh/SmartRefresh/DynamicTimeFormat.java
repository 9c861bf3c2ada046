package com.ixrizo.SkSmartRefresh.SmartRefresh;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time the way a person says it, then puts it into a pattern with one "%s":
 * "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier this year, "yyyy-MM-dd HH:mm"
 * before that. new DynamicTimeFormat("最后更新: %s") gives e.g. "最后更新: 昨天 18:05".
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String mPattern;

    public DynamicTimeFormat(String pattern) {
        super("yyyy-MM-dd HH:mm", Locale.CHINA);
        mPattern = pattern;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time;
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        } else {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            if (days == 0) {
                time = clock;
            } else if (days == 1) {
                time = "昨天 " + clock;
            } else {
                time = new SimpleDateFormat("MM-dd ", Locale.CHINA).format(date) + clock;
            }
        }
        return toAppendTo.append(String.format(mPattern, time));
    }
}
