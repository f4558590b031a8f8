/*
 * Bundles an order code with six strings of pay parameters. All are plain strings, including time,
 * so nothing here parses, checks or signs them, and each stays null until set.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * A recharge order with the WeChat pay parameters.
 */
public class WxPayeEntity {

    private String flowunicode;
    private String partnerId;
    private String prepayId;
    /**
     * A field cannot be called package, a Java reserved word; the accessors follow the packages
     * spelling.
     */
    private String packages;
    private String nonceStr;
    /**
     * Kept as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String time;
    private String sign;

    public String getFlowunicode() {
        return flowunicode;
    }

    public void setFlowunicode(String flowunicode) {
        this.flowunicode = flowunicode;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
