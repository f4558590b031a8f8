/*
 * Produces random six-digit numeric strings.
 */
package com.lorrilia.exhibition.utils;

import java.util.Random;

/**
 * 数字工具
 */
public class NumberUtil {
    private static final Random RANDOM = new Random();

    /**
     * 随机 6 位数字（首位不为 0），用作游客编号
     */
    public static String generateNumber() {
        // nextInt gives 0 to 899999, so the result is 100000 to 999999.
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }
}
