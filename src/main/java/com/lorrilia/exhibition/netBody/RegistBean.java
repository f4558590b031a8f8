/*
 * Request body for registering by phone. For the WeChat-bound case it adds type, unionid, nickname
 * and avatar, and it also carries an invitation code. The single constructor takes all ten fields,
 * so a caller that does not need some of them has to pass a value for each.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Registration by phone, optionally bound to a WeChat account.
 */
public class RegistBean {

    private String code;
    private String mobile;
    private String password;
    /**
     * Not compared with password here.
     */
    private String re_password;
    private String securityCode;
    /**
     * A String, not an int, so it is sent as text.
     */
    private String type;
    /**
     * The unionid, nickName and headImgUrl fields carry the bound WeChat account's details.
     */
    private String unionid;
    private String invitationCode;
    private String nickName;
    private String headImgUrl;

    /**
     * Ten String parameters, so arguments in the wrong order still compile; keep the order code,
     * mobile, password, re_password, securityCode, type, unionid, invitationCode, nickName,
     * headImgUrl.
     */
    public RegistBean(String code, String mobile, String password, String re_password, String securityCode, String type, String unionid, String invitationCode, String nickName, String headImgUrl) {
        this.code = code;
        this.mobile = mobile;
        this.password = password;
        this.re_password = re_password;
        this.securityCode = securityCode;
        this.type = type;
        this.unionid = unionid;
        this.invitationCode = invitationCode;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRe_password() {
        return re_password;
    }

    public void setRe_password(String re_password) {
        this.re_password = re_password;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
