/*
 * Carries a module ID and a target member code for a push reminder, built empty and filled through
 * setters.
 */
package com.lorrilia.exhibition.netBody;

public class RemindBody {
    private int moduleId;  //integer(int32)	模块ID	是
    private String targetMemberCode;    //string	推送目标人员编码	是

    /**
     * Fields stay 0 and null until set, because no constructor assigns them.
     */
    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getTargetMemberCode() {
        return targetMemberCode;
    }

    public void setTargetMemberCode(String targetMemberCode) {
        this.targetMemberCode = targetMemberCode;
    }
}
