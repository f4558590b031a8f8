/*
 * Thread factory whose threads set the Android thread priority given to the constructor and then
 * run the submitted task.
 */
package com.lorrilia.exhibition.livechat;

import java.util.concurrent.ThreadFactory;

public class BackgroundThreadFactory implements ThreadFactory {
    private final int mThreadPriority;

    public BackgroundThreadFactory(int threadPriority) {
        this.mThreadPriority = threadPriority;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Called inside run because setThreadPriority changes the priority of the
                    // calling thread, which here is the new thread.
                    android.os.Process.setThreadPriority(mThreadPriority);
                } catch (Throwable t) {
                     // A failure to set the priority is only printed, and the task still runs.
                     t.printStackTrace();
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable);
    }
}
