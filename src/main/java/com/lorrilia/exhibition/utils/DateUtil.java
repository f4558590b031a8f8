/*
 * Parses and formats dates with SimpleDateFormat in the default locale, and compares dates with
 * the current moment or the current day. When no pattern is given, the server format FORMAT is
 * used. Parsing failures become null, and date2Str turns null into an empty string. Chained calls
 * such as toTimeSlash therefore yield "" for bad input instead of throwing.
 */
package com.lorrilia.exhibition.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与比较。接口返回的时间为 FORMAT 格式
 */
public class DateUtil {
    /** 接口时间格式 */
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** 到分钟 */
    public static final String FORMAT_1 = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_SLASH_1 = "yyyy/MM/dd HH:mm:ss";
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    /** 页面显示的日期 */
    public static final String FORMAT_YMD_1 = "yyyy.MM.dd";
    private static final String FORMAT_SLASH = "yyyy/MM/dd";

    /**
     * 按 format 解析（null 时用 FORMAT），解析失败返回 null
     */
    public static Date str2Date(String str, String format) {
        if (str == null) {
            return null;
        }
        try {
            // A new formatter is made on every call because SimpleDateFormat is not thread-safe.
            // parse(String) reads from the start of the text, so "2024-05-01" does not match
            // FORMAT and gives null.
            return new SimpleDateFormat(format == null ? FORMAT : format, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2Str(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format == null ? FORMAT : format, Locale.getDefault()).format(date);
    }

    /**
     * 显示用日期，format 为 null 时用 FORMAT_YMD_1
     */
    public static String date2Str_1(Date date, String format) {
        return date2Str(date, format == null ? FORMAT_YMD_1 : format);
    }

    /**
     * 把 from 格式的时间转成 to 格式；不是 from 格式时按接口格式 FORMAT 再试，都不行原样返回
     */
    public static String string2string(String str, String from, String to) {
        Date date = str2Date(str, from);
        if (date == null) {
            // This fallback lets strings already in server format convert even when the caller's
            // from pattern does not match them.
            date = str2Date(str, FORMAT);
        }
        return date == null ? (str == null ? "" : str) : date2Str(date, to);
    }

    /**
     * 接口时间转成 yyyy/MM/dd
     */
    public static String toTimeSlash(String time) {
        return date2Str(str2Date(time, FORMAT), FORMAT_SLASH);
    }

    /**
     * time（format 格式，null 为 FORMAT）是否晚于当前时间；解析失败为 false
     */
    public static boolean compareStrTime(String time, String format) {
        Date date = str2Date(time, format);
        // The comparison is strict, so a time equal to now counts as not later.
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    /**
     * date 与今天按天比较：早于今天 -1，今天 0，晚于今天 1
     */
    public static int compareTime(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // Years are compared first because DAY_OF_YEAR restarts each January. For example, 31
        // December of last year gives -1 even though its day number is larger than today's.
        int d = Integer.compare(day.get(Calendar.YEAR), today.get(Calendar.YEAR));
        if (d == 0) {
            d = Integer.compare(day.get(Calendar.DAY_OF_YEAR), today.get(Calendar.DAY_OF_YEAR));
        }
        return d;
    }
}
