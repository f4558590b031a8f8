/*
 * Process-wide handler for uncaught exceptions. init() installs the single instance as the default
 * handler and remembers the previous one. uncaughtException logs the throwable, then writes the
 * thread name and stack trace to a timestamped file under files/crash. Finally it passes the
 * exception to the remembered handler. init must run before any crash can be recorded, because
 * mContext is set there.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常捕获：把未捕获的异常写到 files/crash/ 下，再交给系统默认处理
 */
public class GlobalCrashCapture implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "GlobalCrashCapture";
    private static final GlobalCrashCapture INSTANCE = new GlobalCrashCapture();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private GlobalCrashCapture() {
    }

    public static GlobalCrashCapture instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        // This check stops a second init from storing this instance as its own previous handler,
        // which would make uncaughtException call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        File dir = new File(mContext.getFilesDir(), "crash");
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log";
        // mkdirs runs only when the folder is missing. If the folder cannot be created, the log is
        // skipped, but the exception is still passed on.
        if (dir.exists() || dir.mkdirs()) {
            try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name)))) {
                writer.println("thread: " + thread.getName());
                ex.printStackTrace(writer);
            } catch (Exception e) {
                Log.e(TAG, "write crash log failed", e);
            }
        }
        // Passing the exception on lets the earlier handler deal with the crash as it normally
        // would. With no earlier handler, nothing more happens here.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
