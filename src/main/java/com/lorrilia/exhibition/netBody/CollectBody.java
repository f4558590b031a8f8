/*
 * Two-value holder built through setters only. moduleId is a primitive int, so an unset one reads
 * 0 rather than null, while an unset bizUnicode stays null.
 */
package com.lorrilia.exhibition.netBody;

public class CollectBody {


    /**
     * bizUnicode : 2
     * moduleId : 2
     */

    private String bizUnicode;
    private int moduleId;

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
