/*
 * Describes a page of member records: a total and a list. Each record holds member identifiers,
 * int status codes, per-action times and counts, and two nested objects for the member's user info
 * and company. The record class and both nested classes implement Serializable, so a single record
 * can be written out by Java serialization on its own, while the outer page object cannot. Getters
 * hand back the stored objects themselves, so a record taken from the list and changed is changed
 * in the page too.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of viewers / sharers of the user's content.
 */
public class ViewerListEntity {

    /**
     * Set separately from records, so it need not equal records.size(); if the setter is never
     * called it reads 0 even when records holds entries.
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Declares no serialVersionUID, so the runtime derives one from the class shape; adding,
     * removing or retyping a field makes earlier serialized forms fail to read back. Serializing a
     * record with its nested objects set works because both nested classes also implement
     * Serializable.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        /**
         * memberType and lineStatus are ints and cannot be null, so an absent value and 0 read the
         * same.
         */
        private int memberType;
        private int lineStatus;
        /**
         * Two identifying strings for the member, set and read independently; nothing here checks
         * that they belong together.
         */
        private String subMemberCode;
        private String subMemberLoginName;
        private String text;
        private String moduleName;
        private String terminal;
        /**
         * Each of the three actions has a time string and an int count, set separately, so a count
         * above 0 with a null time, or the reverse, is not prevented here.
         */
        private String viewTime;
        private int viewNum;
        private String forwardTime;
        private int forwardNum;
        private String likedTime;
        private int likedNum;
        /**
         * Null unless set, so reading a field such as the user name needs a null check on this
         * object first.
         */
        private MemberCardCloudSystemUserInfoVOBean memberCardCloudSystemUserInfoVO;
        /**
         * Holds only a company name; like the other nested object it is null until set, so
         * getMemberCardVO().getCompanyName() throws NullPointerException on a record without it.
         */
        private MemberCardVO memberCardVO;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public int getLineStatus() {
            return lineStatus;
        }

        public void setLineStatus(int lineStatus) {
            this.lineStatus = lineStatus;
        }

        public String getSubMemberCode() {
            return subMemberCode;
        }

        public void setSubMemberCode(String subMemberCode) {
            this.subMemberCode = subMemberCode;
        }

        public String getSubMemberLoginName() {
            return subMemberLoginName;
        }

        public void setSubMemberLoginName(String subMemberLoginName) {
            this.subMemberLoginName = subMemberLoginName;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public String getViewTime() {
            return viewTime;
        }

        public void setViewTime(String viewTime) {
            this.viewTime = viewTime;
        }

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public String getForwardTime() {
            return forwardTime;
        }

        public void setForwardTime(String forwardTime) {
            this.forwardTime = forwardTime;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        public String getLikedTime() {
            return likedTime;
        }

        public void setLikedTime(String likedTime) {
            this.likedTime = likedTime;
        }

        public int getLikedNum() {
            return likedNum;
        }

        public void setLikedNum(int likedNum) {
            this.likedNum = likedNum;
        }

        public MemberCardCloudSystemUserInfoVOBean getMemberCardCloudSystemUserInfoVO() {
            return memberCardCloudSystemUserInfoVO;
        }

        public void setMemberCardCloudSystemUserInfoVO(MemberCardCloudSystemUserInfoVOBean memberCardCloudSystemUserInfoVO) {
            this.memberCardCloudSystemUserInfoVO = memberCardCloudSystemUserInfoVO;
        }

        public MemberCardVO getMemberCardVO() {
            return memberCardVO;
        }

        public void setMemberCardVO(MemberCardVO memberCardVO) {
            this.memberCardVO = memberCardVO;
        }

        /**
         * Implements Serializable so the enclosing record stays serializable with this field set;
         * without it, writing such a record would throw NotSerializableException.
         */
        public static class MemberCardCloudSystemUserInfoVOBean implements Serializable {

            private String memUnicode;
            private String userName;
            private String loginName;
            private String avatar;
            private String huanxinId;
            /**
             * roleId, own and companyAuthentication are int codes that default to 0, while
             * roleName is a separate string, so nothing ties roleName to roleId.
             */
            private int roleId;
            private String roleName;
            private int own;
            private int companyAuthentication;

            public String getMemUnicode() {
                return memUnicode;
            }

            public void setMemUnicode(String memUnicode) {
                this.memUnicode = memUnicode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getHuanxinId() {
                return huanxinId;
            }

            public void setHuanxinId(String huanxinId) {
                this.huanxinId = huanxinId;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public int getOwn() {
                return own;
            }

            public void setOwn(int own) {
                this.own = own;
            }

            public int getCompanyAuthentication() {
                return companyAuthentication;
            }

            public void setCompanyAuthentication(int companyAuthentication) {
                this.companyAuthentication = companyAuthentication;
            }
        }

        /**
         * Serializable for the same reason as the user info class, so a record holding it can
         * still be written out.
         */
        public static class MemberCardVO implements Serializable {

            private String companyName;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }
        }
    }
}
