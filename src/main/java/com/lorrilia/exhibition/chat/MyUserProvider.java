/*
 * Process-wide registry from IM user id to a fixed profile, held in one lazily created instance
 * whose read and write methods are synchronized on it.
 */
package com.lorrilia.exhibition.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天用户资料 (按环信 id): 昵称、头像 (企业用户为企业 logo) 和公司名。
 * 登录、打开会话和收到消息时登记, 发消息和显示昵称时取用
 */
public class MyUserProvider {
    private static MyUserProvider instance;
    /**
     * Keyed by IM user id, with one profile per id.
     */
    private final Map<String, User> users = new HashMap<>();

    private MyUserProvider() {
    }

    public static synchronized MyUserProvider getInstance() {
        if (instance == null) {
            instance = new MyUserProvider();
        }
        return instance;
    }

    /**
     * 同一 id 再次登记时覆盖旧资料
     */
    public synchronized void setUser(String userId, String nickName, String avatar, String companyName) {
        users.put(userId, new User(nickName, avatar, companyName));
    }

    /**
     * 没登记过的 id 返回 null
     */
    public synchronized User getUser(String userId) {
        return users.get(userId);
    }

    /**
     * The fields are final and each may be null; ChatFragment substitutes empty strings when it
     * sends.
     */
    public static class User {
        public final String nickName;
        public final String avatar;
        public final String companyName;

        User(String nickName, String avatar, String companyName) {
            this.nickName = nickName;
            this.avatar = avatar;
            this.companyName = companyName;
        }
    }
}
