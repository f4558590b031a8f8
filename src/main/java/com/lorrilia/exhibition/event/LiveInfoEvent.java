/*
 * Carries a refresh flag plus an optional message text.
 */
package com.lorrilia.exhibition.event;

/**
 * 官网直播间详情
 */
public class LiveInfoEvent {

    public boolean isRefresh;

    /**
     * Not set by the constructor, so it stays null until setMsg is called.
     */
    public String msg;

    public LiveInfoEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
