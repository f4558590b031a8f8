/*
 * Immutable event that carries the authorization code, which is set only in the constructor.
 */
package com.lorrilia.exhibition.event;

/**
 * 微信授权登录返回的 code
 */
public class WechatEvent {
    private String code;

    public WechatEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
