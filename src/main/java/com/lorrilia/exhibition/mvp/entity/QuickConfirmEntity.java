/*
 * Holds a single long orderNums count, zero until its setter runs.
 */
package com.lorrilia.exhibition.mvp.entity;

public class QuickConfirmEntity {

    private long orderNums;

    public long getOrderNums() {
        return orderNums;
    }

    public void setOrderNums(long orderNums) {
        this.orderNums = orderNums;
    }
}
