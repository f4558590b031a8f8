/*
 * Holds one page of live-stream entries as a total plus a list of records. Each record mixes
 * display strings, two int values and two time strings, all set and read without checks.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 直播列表（分页） */
public class ExhibiEntity {
    /**
     * Reported independently of records, so a last page can hold fewer entries than total
     * suggests.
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
        /**
         * Here the image field is banner, where sibling list records in this package use pic.
         */
        private String banner;
        private String companyName;
        private String industryName;
        /**
         * An int, so 0 is both the default and a possible real value; the class cannot tell them
         * apart.
         */
        private int numOnlive;
        /**
         * Stored as a raw int with no range check; any mapping of its values to states lives
         * outside this class.
         */
        private int status;
        /**
         * Both times are Strings, passed in and out unchanged; ordering them or finding the gap
         * between them needs parsing first.
         */
        private String startTime;
        private String prestartTime;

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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public int getNumOnlive() {
            return numOnlive;
        }

        public void setNumOnlive(int numOnlive) {
            this.numOnlive = numOnlive;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getPrestartTime() {
            return prestartTime;
        }

        public void setPrestartTime(String prestartTime) {
            this.prestartTime = prestartTime;
        }
    }
}
