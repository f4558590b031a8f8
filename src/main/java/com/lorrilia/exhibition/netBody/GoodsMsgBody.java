/*
 * Pairs an int sellStatus with a unicode string. The single constructor requires both, and setters
 * can change either one later; no range check limits sellStatus.
 */
package com.lorrilia.exhibition.netBody;

public class GoodsMsgBody {
    private int sellStatus;
    private String unicode;

    public GoodsMsgBody(int sellStatus, String unicode) {
        this.sellStatus = sellStatus;
        this.unicode = unicode;
    }

    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
