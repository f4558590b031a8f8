/*
 * Holds one page of records as a total plus a list. Each record names one party with text amount
 * and ratio values and a nested list of related companies with role names. Records and their
 * details implement Serializable, while the page holder does not.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 对外投资 / 股东（分页） */
public class InvestEntity {
    private int total;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList; a List from
     * Arrays.asList must be wrapped first, for example new ArrayList<>(list).
     */
    private ArrayList<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Serializable; for a record to be written out, its details list must itself be a Serializable
     * list holding DetailsBean objects, which also implement Serializable.
     */
    public static class RecordsBean implements Serializable {
        private String title;
        private String logo;
        private String partMemberUnicode;
        /**
         * amount and ratio are Strings, so arithmetic such as summing ratios needs parsing first,
         * and their format is not checked here.
         */
        private String amount;
        private String ratio;
        private List<DetailsBean> details;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPartMemberUnicode() {
            return partMemberUnicode;
        }

        public void setPartMemberUnicode(String partMemberUnicode) {
            this.partMemberUnicode = partMemberUnicode;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Four strings per related company; roleName is carried as text and is not validated.
         */
        public static class DetailsBean implements Serializable {
            private String memunicode;
            private String companyName;
            private String logo;
            private String roleName;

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

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }
}
