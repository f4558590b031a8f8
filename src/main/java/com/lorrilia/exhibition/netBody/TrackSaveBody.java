/*
 * Describes one browse-tracking record: the module, the business item, and optionally who was
 * viewed and for how long in seconds. The default constructor is followed by setter calls.
 */
package com.lorrilia.exhibition.netBody;

public class TrackSaveBody {
    private int moduleId; //integer(int32)	模块ID	是
    /**
     * Left unset it stays 0, the same value as a zero-second view.
     */
    private int browseDuration;//integer(int32)	浏览时长单位秒	否
    private String bizUnicode; //string	业务唯一id	是
    /**
     * Optional, so it may stay null when no person was viewed.
     */
    private String targetMemberCode;    //string	被浏览人员编码	否


    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getBrowseDuration() {
        return browseDuration;
    }

    public void setBrowseDuration(int browseDuration) {
        this.browseDuration = browseDuration;
    }

    public String getBizUnicode() {
        return bizUnicode;
    }

    public void setBizUnicode(String bizUnicode) {
        this.bizUnicode = bizUnicode;
    }

    public String getTargetMemberCode() {
        return targetMemberCode;
    }

    public void setTargetMemberCode(String targetMemberCode) {
        this.targetMemberCode = targetMemberCode;
    }
}
