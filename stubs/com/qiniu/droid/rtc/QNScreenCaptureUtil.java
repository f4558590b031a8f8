// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

/**
 * 录屏授权：向系统申请录屏（请求码 8000），在 onActivityResult 里取回授权结果。
 */
public class QNScreenCaptureUtil {
    private static final int SCREEN_CAPTURE_PERMISSION_REQUEST_CODE = 8000;

    public static boolean isScreenCaptureSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean requestScreenCapture(Activity activity) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            return false;
        }
        activity.startActivityForResult(manager.createScreenCaptureIntent(), SCREEN_CAPTURE_PERMISSION_REQUEST_CODE);
        return true;
    }

    /**
     * 用户同意录屏时返回 true。
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The granted Intent is only checked, not kept, so no screen is ever captured; the SDK
        // keeps it for the screen track's capture.
        return requestCode == SCREEN_CAPTURE_PERMISSION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }
}
