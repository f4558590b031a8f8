/*
 * A process-wide singleton holds the last seen connection state and a map from each listener
 * object to one reflected method. The receiver recomputes the state on every connectivity
 * broadcast and calls listeners only when the value among NONE, WIFI and GPRS actually changes, so
 * repeated broadcasts for the same type are dropped. No notification can happen until init has
 * run.
 */
package com.lorrilia.exhibition.networkState;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络状态监听：init 后注册网络变化广播；register 的对象中参数为 NetWorkState 的 public 方法
 * （如 onNetWorkStateChange(NetWorkState)）在网络类型变化时于主线程被调用
 */
public class NetWorkMonitorManager {
    private static final NetWorkMonitorManager INSTANCE = new NetWorkMonitorManager();

    /**
     * Keyed by the listener object, so registering the same object twice keeps one entry;
     * insertion order decides the call order.
     */
    private final Map<Object, Method> mListeners = new LinkedHashMap<>();
    private Application mApplication;
    private NetWorkState mState;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetWorkState state = getState(context);
            // For example, a switch from Wi-Fi to mobile notifies listeners, while a second
            // broadcast that still reports Wi-Fi does not.
            if (state != mState) {
                mState = state;
                notifyListeners(state);
            }
        }
    };

    private NetWorkMonitorManager() {
    }

    public static NetWorkMonitorManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public void init(Application application) {
        // A repeat call with the same Application returns early, so the receiver is not registered
        // twice.
        if (mApplication == application) {
            return;
        }
        mApplication = application;
        // The state is seeded before registering, so a broadcast that reports the unchanged
        // network notifies no one.
        mState = getState(application);
        application.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void register(Object listener) {
        // Only the first public method, inherited ones included, whose single parameter is
        // NetWorkState is kept; getMethods has no defined order, so an object with two such
        // methods gets one of them, and an object with none is not registered.
        for (Method method : listener.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (params.length == 1 && params[0] == NetWorkState.class) {
                mListeners.put(listener, method);
                return;
            }
        }
    }

    public void unregister(Object listener) {
        mListeners.remove(listener);
    }

    private void notifyListeners(NetWorkState state) {
        // Iterating over a copy lets a listener register or unregister during its callback without
        // a ConcurrentModificationException.
        for (Map.Entry<Object, Method> entry : new LinkedHashMap<>(mListeners).entrySet()) {
            try {
                entry.getValue().invoke(entry.getKey(), state);
            } catch (Exception e) {
                // A listener that throws ends the loop here, so later listeners miss this change
                // and the exception leaves onReceive.
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static NetWorkState getState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, yields NONE; any connected type other
        // than Wi-Fi, such as Ethernet, counts as GPRS.
        if (info == null || !info.isConnected()) {
            return NetWorkState.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkState.WIFI : NetWorkState.GPRS;
    }
}
