/*
 * Holds one page of the user's own live entries: total as a separate count and records as the
 * list. Each record has an identifier, title, banner, a prestart time string and an int status.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 我的直播 / 预告（分页） */
public class LivePreviewEntity {
    /**
     * Defaults to 0 and is never computed from records.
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

    public static class RecordsBean {
        private String unicode;
        private String title;
        private String banner;
        /**
         * Raw string, not parsed here.
         */
        private String prestartTime;
        /**
         * Int code whose meanings are not defined here; a record whose status is never set reads
         * as 0.
         */
        private int status;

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

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPrestartTime() {
            return prestartTime;
        }

        public void setPrestartTime(String prestartTime) {
            this.prestartTime = prestartTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
