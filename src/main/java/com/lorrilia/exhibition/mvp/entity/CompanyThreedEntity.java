/*
 * Holds one page of 3D items: an int total and a list of RecordsBean. Each record carries a member
 * code, a title, a picture, thriddUrl, the company's name and logo, and two category names. Every
 * record field is a String kept as given, so nothing here builds or checks a URL, and total is not
 * tied to the list size.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 企业 3D（分页） */
public class CompanyThreedEntity {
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
         * memunicode is an opaque code held as given.
         */
        private String memunicode;
        private String title;
        private String pic;
        /**
         * thriddUrl is null until set, so a caller opening it must check first.
         */
        private String thriddUrl;
        private String companyName;
        private String companyLogo;
        /**
         * categoryName and categoryParentName are two flat Strings, not a linked structure;
         * showing them as a path, parent then child, is up to the caller.
         */
        private String categoryName;
        private String categoryParentName;

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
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

        public String getThriddUrl() {
            return thriddUrl;
        }

        public void setThriddUrl(String thriddUrl) {
            this.thriddUrl = thriddUrl;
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

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryParentName() {
            return categoryParentName;
        }

        public void setCategoryParentName(String categoryParentName) {
            this.categoryParentName = categoryParentName;
        }
    }
}
