/*
 * Holds only the member code that a chat data update is tied to, set through its setter after
 * default construction.
 */
package com.lorrilia.exhibition.netBody;

public class UpdataTalkBody {
    private String targetMemberCode;    //string	聊天数据关联的人员编码	是

    public String getTargetMemberCode() {
        return targetMemberCode;
    }

    public void setTargetMemberCode(String targetMemberCode) {
        this.targetMemberCode = targetMemberCode;
    }
}
