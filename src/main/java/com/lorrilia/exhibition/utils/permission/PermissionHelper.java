/*
 * Wraps XPermissionUtils so callers get a plain success or failure callback. On denial, a long
 * toast naming the needed permissions is shown first.
 */
package com.lorrilia.exhibition.utils.permission;

import android.app.Activity;
import android.widget.Toast;

/**
 * 申请一组权限：全部授权回调 onSuccess；有被拒绝的提示所需权限并回调 onFailure
 */
public class PermissionHelper {

    public interface PermissionListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * @param text 被拒绝时提示里的权限说明，如 "存储、相机"
     */
    public static void reqPermission(final Activity activity, final PermissionListener listener, final String text, String... permissions) {
        XPermissionUtils.requestPermissions(activity, permissions, new XPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                listener.onSuccess();
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions) {
                // With text "存储、相机" the toast reads "需要存储、相机权限，请在设置中开启". It is shown before
                // onFailure runs.
                Toast.makeText(activity, "需要" + text + "权限，请在设置中开启", Toast.LENGTH_LONG).show();
                listener.onFailure();
            }
        });
    }
}
