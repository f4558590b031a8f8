/*
 * Carries one refresh flag given to the constructor.
 */
package com.lorrilia.exhibition.event;

/**
 * 直播间图片更新
 */
public class UpdateLiveImage {

    /**
     * The true initializer never shows, because the only constructor overwrites it with its
     * argument.
     */
    private boolean isRefresh =true;

    public UpdateLiveImage(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
