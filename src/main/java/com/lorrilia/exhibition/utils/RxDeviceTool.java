/*
 * Returns a device id: the IMEI when the telephony service gives one, else ANDROID_ID, else "".
 */
package com.lorrilia.exhibition.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public class RxDeviceTool {

    /**
     * 设备 IMEI；没有电话权限或系统不再开放时（Android 10 起）用 ANDROID_ID 代替
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        // A SecurityException from a missing phone permission is caught so the ANDROID_ID fallback
        // still runs.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            // 无权限
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never null, so callers can compare or concatenate the result directly.
        return id == null ? "" : id;
    }
}
