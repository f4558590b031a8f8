/*
 * Replaces null or whitespace-only strings with a default.
 */
package com.lorrilia.exhibition.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null 或空串（含只有空白）返回 ""
     */
    public static String ifNullReplace(String str) {
        return ifNullReplace(str, "");
    }

    /**
     * null 或空串（含只有空白）返回 replace，否则原样返回
     */
    public static String ifNullReplace(String str, String replace) {
        // "  " becomes replace, while " a " comes back untrimmed.
        return str == null || str.trim().isEmpty() ? replace : str;
    }
}
