/*
 * Carries one refresh flag, set by the constructor and readable or changeable through the public
 * field or its accessors.
 */
package com.lorrilia.exhibition.event;

/**
 * 卡片更新
 */
public class CardEvent {

    public boolean isRefresh;

    public CardEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

}
