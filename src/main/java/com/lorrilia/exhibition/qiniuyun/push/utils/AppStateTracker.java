/*
 * Each track call registers one lifecycle callback object holding two counters, one for started
 * activities and one for created ones. The listener hears foreground when the started count leaves
 * zero and background when it returns to zero. It hears destroyed when the created count reaches
 * zero. Lifecycle callbacks run on the main thread, so the plain int counters need no locking.
 */
package com.lorrilia.exhibition.qiniuyun.push.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台跟踪：按已启动（onStart 未 onStop）的 Activity 数判断应用进入前台或后台，最后一个 Activity 销毁时为结束运行
 */
public class AppStateTracker {

    public interface AppStateChangeListener {
        void appTurnIntoForeground();

        void appTurnIntoBackGround();

        void appDestroyed();
    }

    public static void track(Application application, final AppStateChangeListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counts activities between onStart and onStop; for example, A started and then B
            // started gives 2, and the app stays in the foreground until both have stopped.
            private int mStarted;
            private int mCreated;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mCreated++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old value, so only the step from 0 to 1 fires the
                // listener.
                if (mStarted++ == 0) {
                    listener.appTurnIntoForeground();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // 配置变化（如旋转）引起的重建不算进入后台
                if (--mStarted == 0 && !activity.isChangingConfigurations()) {
                    listener.appTurnIntoBackGround();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A destroy during a configuration change still decrements, and the recreated
                // activity's create increments again, so the count stays balanced.
                if (--mCreated == 0 && !activity.isChangingConfigurations()) {
                    listener.appDestroyed();
                }
            }
        });
    }
}
