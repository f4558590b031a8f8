/*
 * Holds one page of applications: a total and a list of RecordsBean rows. Each row holds the
 * applicant's name and telephone, category and industry names, a description and a createTime, all
 * as Strings. Nothing is derived or checked.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of booth tailoring (定制) applications.
 */
public class TailorApplayEntity {

    /**
     * Reads 0 until set, and is not checked against records.size().
     */
    private int total;
    /**
     * Null until setRecords runs. The list reference is kept as given.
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

    /**
     * Static nested, so rows can be created without a TailorApplayEntity instance.
     */
    public static class RecordsBean {

        private String yourname;
        /**
         * Kept as a String, so leading zeros and a leading plus sign survive. No format check is
         * made.
         */
        private String telephone;
        private String categoryName;
        private String industryName;
        private String description;
        /**
         * Not parsed. Sorting on it compares characters, not dates.
         */
        private String createTime;

        public String getYourname() {
            return yourname;
        }

        public void setYourname(String yourname) {
            this.yourname = yourname;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
