/*
 * Formats, parses and labels millisecond timestamps in the default time zone and locale, creating
 * a new SimpleDateFormat per call. getToday and getPeriodDate compare against the current time
 * through Calendar.
 */
package com.lorrilia.exhibition.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String getFormat(long time, String pattern) {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // the long is boxed and read as epoch milliseconds.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }

    /**
     * 按 pattern 解析成毫秒时间戳，解析失败返回 0
     */
    public static long getStringToDate(String time, String pattern) {
        // Null and unparsable text both give 0, so 0 also signals failure.
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 毫秒时间戳（字符串）是今天、明天，还是具体日期（MM月dd日）
     */
    public static String getToday(String time) {
        // Non-numeric text throws NumberFormatException.
        long millis = Long.parseLong(time);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "今天";
        }
        // Moving today one day forward handles month and year ends: on 31 Dec, a time on 1 Jan
        // still reads "明天".
        today.add(Calendar.DAY_OF_YEAR, 1);
        if (sameDay(day, today)) {
            return "明天";
        }
        return getFormat(millis, "MM月dd日");
    }

    /**
     * 时:分
     */
    public static String getHourAndMinSec(long time) {
        return getFormat(time, "HH:mm");
    }

    /**
     * 统计的起始日期（yyyy-MM-dd）：'5' 昨天，'6' 近七日，'7' 近三十日；其它为今天
     */
    public static String getPeriodDate(char type) {
        Calendar calendar = Calendar.getInstance();
        switch (type) {
            case '5':
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                break;
            case '6':
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                break;
            case '7':
                calendar.add(Calendar.DAY_OF_YEAR, -30);
                break;
            default:
                break;
        }
        return getFormat(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 毫秒时长转成 时:分:秒（不足一小时为 分:秒）
     */
    public static String formatTime(Long millis) {
        return CommonUtils.stringForTime(millis);
    }

    /**
     * Compares YEAR and DAY_OF_YEAR, so the same date in another year does not match.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
