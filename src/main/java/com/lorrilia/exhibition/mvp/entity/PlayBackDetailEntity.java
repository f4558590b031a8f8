/*
 * Describes one recorded session: its code, title, a playback URL in backurl, a room id, the
 * member code, the company's logo and name, a business code and a module id. It is Serializable
 * with no declared serialVersionUID, so the runtime-derived value changes whenever the field set
 * changes.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/**
 * A recorded live (回放).
 */
public class PlayBackDetailEntity implements Serializable {

    private String unicode;
    private String title;
    private String backurl;
    private String roomId;
    private String memberUniCode;
    private String companyLogo;
    private String companyName;
    /**
     * bizUnicode is stored apart from unicode, and neither is derived from the other.
     */
    private String bizUnicode;
    /**
     * Only 3 selects the first case named in the comment; every other value, including the default
     * 0 of an unset field, falls into the other case.
     */
    private int moduleId; // 3 展会, else 会议

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackurl() {
        return backurl;
    }

    public void setBackurl(String backurl) {
        this.backurl = backurl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMemberUniCode() {
        return memberUniCode;
    }

    public void setMemberUniCode(String memberUniCode) {
        this.memberUniCode = memberUniCode;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBizUnicode() {
        return bizUnicode;
    }

    public void setBizUnicode(String bizUnicode) {
        this.bizUnicode = bizUnicode;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }
}
