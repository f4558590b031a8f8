// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 进程内的 IM 服务入口：账号、登录状态和各个管理器都在内存里，
 * 同一进程里切换登录的两个用户可以互发消息（离线消息在登录时送达）。
 */
public class EMClient {
    private static final EMClient instance = new EMClient();

    // 注册过的账号
    private final Set<String> accounts = new HashSet<>();
    private volatile String currentUser;
    private Context context;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        // options is ignored, so its push settings have no effect in this stub.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void createAccount(String username, String password) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "empty user name");
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_PASSWORD, "empty password");
        }
        synchronized (accounts) {
            if (!accounts.add(username)) {
                throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exists");
            }
        }
    }

    /**
     * 账号由 App 的服务器开通，这里任何非空用户名和密码都能登录；登录后送达离线消息。
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "empty user name");
            return;
        }
        if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "empty password");
            return;
        }
        // Any non-empty name and password logs in and registers the account here, whereas the
        // SDK's login fails for an unregistered user or a wrong password.
        synchronized (accounts) {
            accounts.add(username);
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        chatManager.deliverOfflineMessages(username);
    }

    /**
     * 登出：离开所有聊天室，不再接收消息。
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        // unbindToken is ignored; this stub has no push token to unbind.
        String user = currentUser;
        if (user != null) {
            chatRoomManager.leaveAll(user);
        }
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * IM 服务器的通知：该账号在另一台设备登录，本机的连接被断开（由宿主报告，例如测试）。
     */
    public void loggedInOnAnotherDevice(String username) {
        if (username == null || !username.equals(currentUser)) {
            return;
        }
        chatRoomManager.leaveAll(username);
        currentUser = null;
        post(new Runnable() {
            @Override
            public void run() {
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
                }
            }
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * Connection state is just login state here, whereas the SDK reports whether the link to its
     * server is up.
     */
    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void addClientListener(EMClientListener listener) {
        if (!clientListeners.contains(listener)) {
            clientListeners.add(listener);
        }
    }

    public void removeClientListener(EMClientListener listener) {
        clientListeners.remove(listener);
    }

    /**
     * 回调在主线程异步执行，和真实网络回调一样在调用返回之后到达。
     */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
