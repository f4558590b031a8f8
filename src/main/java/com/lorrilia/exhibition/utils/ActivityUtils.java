package com.lorrilia.exhibition.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Activity 状态
 */
public class ActivityUtils {

    /**
     * className 对应的页面是否在栈顶（正显示在前台）
     */
    public static boolean isForeground(Context context, String className) {
        // getRunningTasks(1) returns at most the most recent task. Since Android 5.0 it lists only
        // the caller's own tasks, so this check only sees this app's activities.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // Compares against the fully qualified class name, so className must include the package.
        return top != null && className.equals(top.getClassName());
    }
}
