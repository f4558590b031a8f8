/*
 * Carries one page of message summaries: a total count and a list of records, each with an id,
 * title, content and an int status. total and records are independent values, so the list may hold
 * fewer entries than the count.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of system messages.
 */
public class PostterEntity {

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

        private String id;
        private String title;
        private String content;
        /**
         * A record whose status was never set reads 0, not -1, so it does not fall into the case
         * the comment marks.
         */
        private int status; // -1 unread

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
