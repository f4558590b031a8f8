/*
 * Holds one page of messages: a total count and records, each with a title, a body and two target
 * strings.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of push messages.
 */
public class MessageListEntity {

    /**
     * Defaults to 0 and is not computed from records.
     */
    private int total;
    /**
     * Null until set, and may be empty.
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

        private String title;
        /**
         * body is kept as a raw string, with no length limit or formatting applied.
         */
        private String body;
        /**
         * The two target levels are independent strings, and either may be null; nothing here
         * checks that one is set when the other is.
         */
        private String targetOneLevel;
        private String targetTwoLevel;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getTargetOneLevel() {
            return targetOneLevel;
        }

        public void setTargetOneLevel(String targetOneLevel) {
            this.targetOneLevel = targetOneLevel;
        }

        public String getTargetTwoLevel() {
            return targetTwoLevel;
        }

        public void setTargetTwoLevel(String targetTwoLevel) {
            this.targetTwoLevel = targetTwoLevel;
        }
    }
}
