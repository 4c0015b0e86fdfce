package com.yj.zhangzhongji.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * The first day of date's month, at 00:00.
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The last day of date's month, at 00:00.
     */
    public static Date getEndDayOfMonth(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * The full weekday name (default locale) of a bill date "yyyy年MM月dd日"; "" when it does not
     * parse.
     */
    public static String getWeek(String date) {
        Date day = new SimpleDateFormat("yyyy年MM月dd日").parse(date, new ParsePosition(0));
        return day == null ? "" : new SimpleDateFormat("EEEE").format(day);
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
