/*
 * A mutable request body with two string fields that start as null and change only through the
 * setters; nothing here checks or validates their values.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Starts a walk-together room on a business (moduleId, bizUnicode).
 */
public class WalkBody {

    private String moduleId;
    private String bizUnicode;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getBizUnicode() {
        return bizUnicode;
    }

    public void setBizUnicode(String bizUnicode) {
        this.bizUnicode = bizUnicode;
    }
}
