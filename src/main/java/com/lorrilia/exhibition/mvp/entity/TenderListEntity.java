/*
 * Holds one page of tenders: a total and a list of RecordsBean rows. Each row carries only
 * unicode, title and createTime.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of tenders.
 */
public class TenderListEntity {

    /**
     * Reads 0 until set, and is not tied to records.size().
     */
    private int total;
    /**
     * Null until setRecords runs. The list is held by reference.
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

        private String unicode;
        private String title;
        /**
         * A String. Sorting by it compares characters, not dates.
         */
        private String createTime;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
