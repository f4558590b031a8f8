// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode): written from the app's calls.
package com.blankj.utilcode.util;

import android.app.ActivityThread;

public class StringUtils {

    /** 读本应用的字符串资源（应用对象取自当前进程） */
    public static String getString(int id) {
        return ActivityThread.currentApplication().getString(id);
    }
}
