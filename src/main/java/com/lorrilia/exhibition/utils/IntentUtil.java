/*
 * Starts an activity from any Context, either by class or with a prepared Intent. The class
 * overload builds an explicit Intent and goes through the Intent overload.
 */
package com.lorrilia.exhibition.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class IntentUtil {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        // 非 Activity 的 Context 启动页面需要新任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
