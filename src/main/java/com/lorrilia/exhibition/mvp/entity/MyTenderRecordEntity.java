/*
 * Holds one page of tender review records: a total and a list of entries. Each entry has its id,
 * title, time, an edit flag, a status and the reviewer's remark.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of the user's tender review records.
 */
public class MyTenderRecordEntity {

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

    public static class RecordsBean {

        /**
         * The identifier here is a String field named id, not unicode as in the list of tenders.
         */
        private String id;
        private String title;
        private String createTime;
        /**
         * The default 0 is not 1, so an unset flag falls on the 编辑 side of the rule beside it.
         */
        private int editFlag; // 1 新增, else 编辑
        /**
         * Its codes are not given in this class. It reads 0 until set.
         */
        private int status;
        private String auditRemark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getEditFlag() {
            return editFlag;
        }

        public void setEditFlag(int editFlag) {
            this.editFlag = editFlag;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }
    }
}
