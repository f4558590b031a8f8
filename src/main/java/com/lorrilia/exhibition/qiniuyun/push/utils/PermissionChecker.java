/*
 * Wraps one activity. checkPermission asks the system for whichever camera, audio and storage
 * permissions are not yet granted. The activity must forward its permission results here so that
 * denials are reported with a toast. A false return means a request dialog is pending, so
 * streaming should wait for that result.
 */
package com.lorrilia.exhibition.qiniuyun.push.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播推流所需权限（相机、麦克风、存储）的检查与申请
 */
public class PermissionChecker {
    /**
     * Ties the system's answer to this checker; results carrying any other code are ignored.
     */
    private static final int REQUEST_CODE = 0x2001;
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Activity mActivity;

    public PermissionChecker(Activity activity) {
        mActivity = activity;
    }

    /**
     * 全部已授权返回 true；否则申请缺少的权限并返回 false
     */
    public boolean checkPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // Only missing permissions are requested; for example, with camera already granted,
            // the dialog asks for audio and storage only.
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    /**
     * Activity 的 onRequestPermissionsResult 转到这里，有拒绝的提示用户
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // At most one toast per result, shown at the first denial; an empty result array, as when
        // the request is interrupted, shows nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mActivity, "直播需要相机、麦克风和存储权限，请在设置中开启", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
