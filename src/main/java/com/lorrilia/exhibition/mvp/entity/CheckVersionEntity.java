/*
 * Carries the fields of a version check: title, description and url as text, plus status,
 * versionNum and versionCode. Implementing Serializable lets an instance pass through Java
 * serialization, and every field is a String or an int, so no nested type can stop it.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/** 版本检查 */
public class CheckVersionEntity implements Serializable {
    private String title;
    private String status;
    /**
     * versionNum is an int while versionCode and status are Strings, so any numeric comparison of
     * versions must use versionNum.
     */
    private int versionNum;
    private String versionCode;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
