/*
 * Debug logging under one app tag. String.valueOf turns a null message into the text "null".
 */
package com.lorrilia.exhibition.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "exhibition";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
