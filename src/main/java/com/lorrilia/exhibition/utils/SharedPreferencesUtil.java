/*
 * Static wrapper over one private preferences file. init must run before any other call, because
 * every method uses sPreferences directly. Writes use apply, so reads see them at once while the
 * disk write happens later.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户信息等本地存储，MyApplication 中 init 后使用
 */
public class SharedPreferencesUtil {
    private static final String NAME = "exhibition_config";
    /**
     * Null until init, so any read or write before that throws NullPointerException.
     */
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void keepShared(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }

    public static void keepShared(String key, int value) {
        sPreferences.edit().putInt(key, value).apply();
    }

    public static void keepShared(String key, long value) {
        sPreferences.edit().putLong(key, value).apply();
    }

    public static void keepShared(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 未保存过为 ""
     */
    public static String queryValue(String key) {
        // Reading a key stored with another type throws ClassCastException.
        return sPreferences.getString(key, "");
    }

    public static int queryIntValue(String key) {
        // The defaults 0, 0L and false look the same as saved zeros or false, so absence cannot be
        // detected.
        return sPreferences.getInt(key, 0);
    }

    public static long queryLongValue(String key) {
        return sPreferences.getLong(key, 0L);
    }

    public static boolean queryBooleanValue(String key) {
        return sPreferences.getBoolean(key, false);
    }
}
