/*
 * Holds a single int status from a phone check, 0 until setStatus is called.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 手机号检查结果（status 由调用方解释） */
public class CheckPhoneEntity {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
