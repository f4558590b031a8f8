/*
 * Holds three strings, a push URL, a room token and an identifier, set and read through plain
 * accessors; all are null until set, and nothing checks their format.
 */
package com.lorrilia.exhibition.mvp.entity;

public class WalkEntity {

    private String pushurl;
    private String roomToken;
    private String unicode;

    public String getPushurl() {
        return pushurl;
    }

    public void setPushurl(String pushurl) {
        this.pushurl = pushurl;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
