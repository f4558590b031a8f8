/*
 * Carries one page of three-dimensional work entries: a total count and a list of records. Each
 * record holds codes, a title, a picture, a category name, a URL and a member code. total and
 * records are set independently, so the list's size need not match the count. records is null
 * until set, and getRecords hands back the stored list itself.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of a member's 3D works.
 */
public class PersonalThreeDEntity {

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
         * unicode and threeDimensionalId are two separate identifier strings, and nothing here
         * relates them, so neither can be derived from the other.
         */
        private String unicode;
        private String threeDimensionalId;
        private String title;
        private String pic;
        private String categoryName;
        /**
         * thriddUrl and memunicode are kept under these exact names; renaming a field along with
         * its accessors changes the bean property name that callers use.
         */
        private String thriddUrl;
        private String memunicode;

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

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getThriddUrl() {
            return thriddUrl;
        }

        public void setThriddUrl(String thriddUrl) {
            this.thriddUrl = thriddUrl;
        }

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
        }
    }
}
