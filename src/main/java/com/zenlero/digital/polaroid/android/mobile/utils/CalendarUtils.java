/*
 * Formats epoch milliseconds with SimpleDateFormat patterns and reads fields of the current local
 * date and time. Every read builds a fresh Calendar, so each call reflects the clock, default time
 * zone and locale at that moment.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间相关的工具类
 */
public class CalendarUtils {
    private static final String UNIT_YEAR_DEFAULT = "";
    private static final String UNIT_YEAR_CHINESE_S = "年";
    private static final String UNIT_DAY_DEFAULT = "";
    private static final String UNIT_DAY_CHINESE_S = "日";
    private static final String DATE_TIME_FORMAT_SLASH = "MM/dd/yyyy HH:mm";
    private static final String DATE_TIME_FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    private static final String TH = "th";

    /**
     * Formats the given milliseconds as a two-digit month and day, a four-digit year and a 24-hour
     * time, separated by slashes and a space.
     */
    public static String getDateTimeStrDash(long dateTime) {
        return getDateTimeStr(dateTime, DATE_TIME_FORMAT_SLASH);
    }

    /**
     * Uses the current time with the compact digits-only pattern, which gives 14 characters for
     * four-digit years and sorts in time order as plain text.
     */
    public static String getDateTimeStrDash() {
        return getDateTimeStr(getCurrentTime(), DATE_TIME_FORMAT_YYYYMMDDHHMMSS);
    }

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * threads.
     */
    public static String getDateTimeStr(long dateTime, String dateTimeFormatStr) {
        Date date = new Date(dateTime);
        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormatStr);

        return format.format(date);
    }

    /**
     * 获取当前是星期几
     *
     * @return int week
     */
    public static int getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();

        // Calendar numbers Sunday 1 through Saturday 7 in every locale. This shifts it to Monday 1
        // through Sunday 7.
        //获取星期
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        week = week - 1;
        // Trace: Monday reads 2 and becomes 1, while Sunday reads 1, drops to 0 and is set to 7
        // here.
        if (week == 0) {
            week = 7;
        }
        return week;
    }

    //获取当前年
    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    //获取当前月
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0 for January, so one is added to return 1 through 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    //获取当前日
    public static int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    //获取当前小时
    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, not the 12-hour HOUR field.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The result is returned boxed, and callers passing it to getDateTimeStr unbox it
     * automatically.
     */
    public static Long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
