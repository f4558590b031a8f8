/*
 * Holds one page of 3D works: a total and a list of RecordsBean rows. Each row carries unicode and
 * threeDimensionalId as separate ids, a title and picture, a categoryParentName, a thriddUrl, an
 * int moduleId, and the owning memunicode with company name and logo. Nothing is derived.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of 3D works (展厅 / 企业 / 全景).
 */
public class ThirddfileEntity {

    /**
     * Reads 0 until set, and is not checked against the list size.
     */
    private int total;
    /**
     * Null until setRecords runs. It is held by reference.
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
     * Static nested, so rows can be created on their own.
     */
    public static class RecordsBean {

        private String unicode;
        /**
         * Independent of unicode. Each has its own setter, and nothing keeps the two related.
         */
        private String threeDimensionalId;
        private String title;
        private String pic;
        private String categoryParentName;
        /**
         * A String stored as given, with no URL check. Its accessors are getThriddUrl and
         * setThriddUrl.
         */
        private String thriddUrl;
        /**
         * An int whose values are not defined here. It reads 0 when unset.
         */
        private int moduleId;
        /**
         * Spelled memunicode here, unlike memUnicode in SubAccountDetailEntity, so the accessors
         * are getMemunicode and getMemUnicode respectively.
         */
        private String memunicode;
        private String companyName;
        private String companyLogo;

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        public String getThreeDimensionalId() {
            return threeDimensionalId;
        }

        public void setThreeDimensionalId(String threeDimensionalId) {
            this.threeDimensionalId = threeDimensionalId;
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

        public String getCategoryParentName() {
            return categoryParentName;
        }

        public void setCategoryParentName(String categoryParentName) {
            this.categoryParentName = categoryParentName;
        }

        public String getThriddUrl() {
            return thriddUrl;
        }

        public void setThriddUrl(String thriddUrl) {
            this.thriddUrl = thriddUrl;
        }

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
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
    }
}
