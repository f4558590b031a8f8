/*
 * Holds one page of a conversation list: total is a count and records carries the entries of that
 * page. Each RecordsBean pairs two ToMemberCardVOBean cards, memberCardVO and toMemberCardVO, with
 * a TalkMessageLogBean that keeps the last message and its update time. The classes only store and
 * return values. Nothing links total to the size of records, and unset fields read as 0 or null.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 会话列表（分页） */
public class ChatListEntity {
    /**
     * A count kept apart from records; nothing here checks it against records.size(), so a page
     * may hold fewer entries than total.
     */
    private int total;
    /**
     * Null until setRecords is called; the getter hands back this same list, so edits made through
     * it change the bean.
     */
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

    public static class RecordsBean {
        /**
         * memberCardVO and toMemberCardVO share the ToMemberCardVOBean type, so both sides of a
         * record carry the same six card fields.
         */
        private ToMemberCardVOBean memberCardVO;
        private ToMemberCardVOBean toMemberCardVO;
        private TalkMessageLogBean talkMessageLog;

        public ToMemberCardVOBean getMemberCardVO() {
            return memberCardVO;
        }

        public void setMemberCardVO(ToMemberCardVOBean memberCardVO) {
            this.memberCardVO = memberCardVO;
        }

        public ToMemberCardVOBean getToMemberCardVO() {
            return toMemberCardVO;
        }

        public void setToMemberCardVO(ToMemberCardVOBean toMemberCardVO) {
            this.toMemberCardVO = toMemberCardVO;
        }

        public TalkMessageLogBean getTalkMessageLog() {
            return talkMessageLog;
        }

        public void setTalkMessageLog(TalkMessageLogBean talkMessageLog) {
            this.talkMessageLog = talkMessageLog;
        }

        /**
         * Both values are kept as raw Strings and updateTime is not parsed, so any ordering or
         * formatting by time falls to the caller.
         */
        public static class TalkMessageLogBean {
            private String lastMessage;
            private String updateTime;

            public String getLastMessage() {
                return lastMessage;
            }

            public void setLastMessage(String lastMessage) {
                this.lastMessage = lastMessage;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        public static class ToMemberCardVOBean {
            private String huanxinId;
            /**
             * roleId is an int, so a card whose role was never set reads as 0.
             */
            private int roleId;
            private String contact;
            private String companyName;
            private String companyLogo;
            private String memberAvatar;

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

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public void setCompanyLogo(String companyLogo) {
                this.companyLogo = companyLogo;
            }

            public String getMemberAvatar() {
                return memberAvatar;
            }

            public void setMemberAvatar(String memberAvatar) {
                this.memberAvatar = memberAvatar;
            }
        }
    }
}
