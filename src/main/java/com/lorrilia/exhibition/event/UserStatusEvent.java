/*
 * Carries one refresh flag given to the constructor.
 */
package com.lorrilia.exhibition.event;

/**
 * 用户状态变更
 */
public class UserStatusEvent {

    /**
     * The true initializer never shows, because the only constructor overwrites it with its
     * argument.
     */
    private boolean isRefresh =true;

    public UserStatusEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
