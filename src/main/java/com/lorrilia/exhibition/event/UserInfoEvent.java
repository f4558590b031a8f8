/*
 * Carries a refresh flag and an int type; the flag is read through refresh(), not an isRefresh
 * getter.
 */
package com.lorrilia.exhibition.event;

/**
 * 个人信息页面更新跳转
 */
public class UserInfoEvent {

    /**
     * 是否更新
     */
    public boolean isRefresh;

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int type;

    public UserInfoEvent(boolean isRefresh, int type) {
        this.isRefresh = isRefresh;
        this.type = type;
    }

    public UserInfoEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean refresh() {
        return isRefresh;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
