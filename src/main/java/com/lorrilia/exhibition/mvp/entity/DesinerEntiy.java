/*
 * Holds one page of a list as a total count plus a list of company records. Each record carries
 * its own nested list of items, so data goes page → record → item through plain getters and
 * setters. No method checks or converts anything: every field keeps whatever was last set, and
 * unset fields stay null or 0.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 设计师列表（分页） */
public class DesinerEntiy {
    /**
     * Separate from records: nothing ties it to records.size(), so a page of 10 records may report
     * a total of 250.
     */
    private int total;
    /**
     * The setter stores, and the getter returns, this same list reference, so changes a caller
     * makes to the returned list show up here; it is null until set.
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
     * One company entry; its listVOS holds that company's items, so a screen showing both walks
     * records and then each record's listVOS.
     */
    public static class RecordsBean {
        private String memunicode;
        private String companyName;
        private String logo;
        /**
         * Primitive int, so an absent value reads as 0, not null.
         */
        private int companyFlag;
        private List<ListVOSBean> listVOS;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getCompanyFlag() {
            return companyFlag;
        }

        public void setCompanyFlag(int companyFlag) {
            this.companyFlag = companyFlag;
        }

        public List<ListVOSBean> getListVOS() {
            return listVOS;
        }

        public void setListVOS(List<ListVOSBean> listVOS) {
            this.listVOS = listVOS;
        }

        /**
         * Innermost level; moduleId is an int defaulting to 0, and the other three fields are
         * Strings defaulting to null.
         */
        public static class ListVOSBean {
            private int moduleId;
            private String unicode;
            private String title;
            private String pic;

            public int getModuleId() {
                return moduleId;
            }

            public void setModuleId(int moduleId) {
                this.moduleId = moduleId;
            }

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
