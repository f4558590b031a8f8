/*
 * Finds which permissions are still missing and asks the system for only those, under a fresh
 * request code. The listener waits in a static map under that code until the activity forwards the
 * result. Sets that are already fully granted are answered at once, with no request. Each listener
 * is removed before it is called, so it fires at most once per request.
 */
package com.lorrilia.exhibition.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：结果由 BasePermissionActivity.onRequestPermissionsResult 转回这里，再交给申请时的监听
 */
public class XPermissionUtils {
    private static final SparseArray<OnPermissionListener> LISTENERS = new SparseArray<>();
    private static int sNextRequestCode = 0x100;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);
    }

    /**
     * 已全部授权直接回调 onPermissionGranted，否则申请未授权的那些
     */
    static void requestPermissions(Activity activity, String[] permissions, OnPermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        // 请求码只能用低 16 位
        int requestCode = sNextRequestCode++ & 0xFFFF;
        LISTENERS.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = LISTENERS.get(requestCode);
        if (listener == null) {
            return;
        }
        // Removing first means a repeated result for this code finds no listener and is dropped by
        // the null check above.
        LISTENERS.remove(requestCode);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // 申请被打断时 permissions 为空，按未授权处理
        if (denied.isEmpty() && permissions.length > 0) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied.toArray(new String[0]));
        }
    }
}
