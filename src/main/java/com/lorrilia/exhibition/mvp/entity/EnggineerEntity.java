/*
 * Holds one page of company records as a total plus a list, the same shape as the designer page,
 * but each record carries only three strings and no nested list.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 工程商列表（分页） */
public class EnggineerEntity {
    /**
     * Kept apart from records; its value is not derived from the list size.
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

    /**
     * Holds only memunicode, companyName and logo; any of them stays null when not set.
     */
    public static class RecordsBean {
        private String memunicode;
        private String companyName;
        private String logo;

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
    }
}
