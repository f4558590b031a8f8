/*
 * Carries three strings from a token reply, an access token, an openid and a unionid, each null
 * until set; the getter and setter names keep the underscore of the access_token field.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * WeChat OAuth token reply.
 */
public class WxLoginEntity {

    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
