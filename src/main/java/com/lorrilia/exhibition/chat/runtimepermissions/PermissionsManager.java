/*
 * Singleton that keeps the set of permissions whose latest reported result was a grant; a later
 * denial removes the name again.
 */
package com.lorrilia.exhibition.chat.runtimepermissions;

import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * 聊天页的运行时权限: 记下系统返回的授权结果
 */
public class PermissionsManager {
    private static PermissionsManager mInstance;
    private final Set<String> mGranted = new HashSet<>();

    private PermissionsManager() {
    }

    public static synchronized PermissionsManager getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionsManager();
        }
        return mInstance;
    }

    /**
     * ChatActivity.onRequestPermissionsResult 转来的结果, permissions 与 results 按下标对应
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // The loop stops at the shorter array, so mismatched lengths skip the unmatched tail
        // instead of throwing; for example, 3 permissions with 2 results update only the first
        // two.
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                mGranted.add(permissions[i]);
            } else {
                mGranted.remove(permissions[i]);
            }
        }
    }
}
