/*
 * Singleton set up once with a context. It initialises EaseUI and registers two connection
 * listeners on the IM client. Each time the connection comes up, the second listener copies the
 * logged-in user's name, avatar or company logo, and company name from UserManager into
 * MyUserProvider under the current IM id. Outgoing chat messages can then carry them.
 */
package com.lorrilia.exhibition.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.lorrilia.exhibition.livechat.MyConnectionListener;
import com.lorrilia.exhibition.manager.UserManager;

/**
 * 环信 IM 初始化 (MyApplication 启动时调用): 初始化选项和连接监听; 每次登录成功后登记当前用户的聊天资料
 */
public class DemoHelper {
    private static DemoHelper instance;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        EMOptions options = new EMOptions();
        EaseUI.getInstance().init(context, options);
        // 其他设备登录时退出并回到登录页
        EMClient.getInstance().addConnectionListener(new MyConnectionListener());
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                setCurrentUser();
            }

            @Override
            public void onDisconnected(int error) {
            }
        });
    }

    /**
     * 当前用户: 有企业 logo 时用 logo 作头像, 否则用个人头像
     */
    private void setCurrentUser() {
        UserManager user = UserManager.getInstance();
        String logo = user.getCompanyLogo();
        // Example: a user with an empty company logo is registered with the personal avatar; when
        // a logo is set, the logo takes the avatar's place.
        MyUserProvider.getInstance().setUser(EMClient.getInstance().getCurrentUser(), user.getUserame(),
                TextUtils.isEmpty(logo) ? user.getAvatar() : logo, user.getCompanyName());
    }
}
