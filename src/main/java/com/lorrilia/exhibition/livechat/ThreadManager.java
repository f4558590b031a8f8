package com.lorrilia.exhibition.livechat;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work for the live room off the main thread, and results back on it.
 */
public class ThreadManager {
    private static ThreadManager instance;
    private final ExecutorService ioExecutor =
            Executors.newCachedThreadPool(new BackgroundThreadFactory(Process.THREAD_PRIORITY_BACKGROUND));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    public void runOnIOThread(Runnable runnable) {
        ioExecutor.execute(runnable);
    }

    /**
     * Runs at once when called on the main thread, else posts it there.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
