/*
 * Does no work of its own: a started service raises the process priority, and START_STICKY asks
 * the system to recreate it after a kill.
 */
package com.lorrilia.exhibition.qiniuyun.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 应用进入后台时由 MyApplication 启动, 回到前台或退出时停止, 让推流在后台不被系统回收
 */
public class KeepAppAliveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 被系统回收后重新启动
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses any attempt to bind.
        return null;
    }
}
