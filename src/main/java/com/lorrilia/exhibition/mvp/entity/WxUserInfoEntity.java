/*
 * Carries a unionid, a nickname and a head image URL as plain strings, each null until set;
 * unionid is also a field of WxLoginEntity, so a value can be compared across the two classes.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * WeChat user info reply.
 */
public class WxUserInfoEntity {

    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
