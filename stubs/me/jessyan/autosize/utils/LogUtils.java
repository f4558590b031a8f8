// Stand-in for AndroidAutoSize 1.x (me.jessyan.autosize): written from the app's calls.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
