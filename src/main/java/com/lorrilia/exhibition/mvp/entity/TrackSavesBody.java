/*
 * Carries a list of log entries, each holding a browse duration, a module id and two identifying
 * strings; the outer type only stores and returns the list reference.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class TrackSavesBody {
    /**
     * Null until set, and not copied, so later changes to the caller's list show through the
     * getter.
     */
    private List<MemberCardCloudSystemLogDTOBean> memberCardCloudSystemLogDTO;

    public List<MemberCardCloudSystemLogDTOBean> getMemberCardCloudSystemLogDTO() {
        return memberCardCloudSystemLogDTO;
    }

    public void setMemberCardCloudSystemLogDTO(List<MemberCardCloudSystemLogDTOBean> memberCardCloudSystemLogDTO) {
        this.memberCardCloudSystemLogDTO = memberCardCloudSystemLogDTO;
    }

    public static class MemberCardCloudSystemLogDTOBean {
        /**
         * Plain int with no unit enforced; 0 when unset.
         */
        private int browseDuration;
        private String bizUnicode;
        private String targetMemberCode;
        /**
         * Any int is accepted; 0 when never set.
         */
        private int moduleId;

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
}
