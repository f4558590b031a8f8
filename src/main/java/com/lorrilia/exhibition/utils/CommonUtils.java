/*
 * Shared helpers: one parses a time string by handing it to TimeUtils, the other turns a
 * millisecond duration into a clock-style string.
 */
package com.lorrilia.exhibition.utils;

import java.util.Locale;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 按 format 解析成毫秒时间戳，解析失败返回 0
     */
    public static long getTimeStamp(String time, String format) {
        return TimeUtils.getStringToDate(time, format);
    }

    /**
     * 毫秒时长转成 时:分:秒（不足一小时为 分:秒）
     */
    public static String stringForTime(long millis) {
        // Integer division drops the sub-second remainder, so 59,999 ms shows as 00:59.
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        // Hours do not wrap at 24: 90,061,000 ms gives 25:01:01.
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
