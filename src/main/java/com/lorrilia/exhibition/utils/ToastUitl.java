/*
 * Shows toasts through the application context saved by init, which must run before any show call.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类，MyApplication 中 init 后使用
 */
public class ToastUitl {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * @param duration Toast.LENGTH_SHORT / LENGTH_LONG，或显示的秒数（3 秒及以上为长吐司）
     */
    public static void show(CharSequence text, int duration) {
        // Accepts both the Toast constants and seconds: 0 is short, 1 (LENGTH_LONG) is long, 2 is
        // short, and 3 or more is long.
        boolean isLong = duration == Toast.LENGTH_LONG || duration >= 3;
        Toast.makeText(sContext, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
