/*
 * Holds one page of submitted items as a total plus records, each with an audit id, display fields
 * and two int flags, read through plain getters and setters that store values unchanged.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 审核中 / 被驳回的发布（分页） */
public class ExamineingEntity {
    private int total;
    /**
     * Returned by reference from getRecords, so callers that add or remove entries change this
     * page; null until set.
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
        private String auditId;
        private String unicode;
        private String title;
        private String pic;
        /**
         * Kept as text; sorting by time or comparing dates needs parsing first, since String
         * comparison goes character by character.
         */
        private String createTime;
        /**
         * Both flags are primitive ints, so a record whose flags were never set reads 0 for each
         * rather than null.
         */
        private int liveFlag;
        private int editFlag;

        public String getAuditId() {
            return auditId;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public int getEditFlag() {
            return editFlag;
        }

        public void setEditFlag(int editFlag) {
            this.editFlag = editFlag;
        }
    }
}
