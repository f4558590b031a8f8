/*
 * Divides by 1024 while the value is at least 1024 and a larger unit remains, so 1048576 gives
 * 1.00 MB, 1023 stays 1023 B, and sizes past TB keep the TB unit.
 */
package com.lorrilia.exhibition.qiniuyun.upload.utils;

import java.util.Locale;

/**
 * 上传日志用的工具
 */
public class Tools {

    /**
     * 字节数转成可读大小，如 1536 -> "1.50 KB"
     */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + " B" : String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}
