/*
 * Holds one page of companies: total is a count and records holds the entries of that page. Each
 * RecordsBean gives a company's two codes, its name, logo, description and roleId, plus a nested
 * bizVOList of BizVOListBean items, each with a code, a main picture and two int flags. The
 * classes only store and return values, and the lists are handed back as the same objects, not
 * copies.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 云体系企业列表（分页） */
public class CloudSystemEntity {
    /**
     * Kept apart from records; nothing here ties it to records.size().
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
        /**
         * Both codes are opaque Strings held as given; nothing here derives one from the other.
         */
        private String companyUnicode;
        private String memberUnicode;
        private String companyName;
        private String logo;
        private String description;
        /**
         * roleId is an int, so a record whose role was never set cannot be told apart from one
         * with role 0.
         */
        private int roleId;
        /**
         * Null until set, so iterating it without a check throws NullPointerException on a record
         * whose list was never filled.
         */
        private List<BizVOListBean> bizVOList;

        public String getCompanyUnicode() {
            return companyUnicode;
        }

        public void setCompanyUnicode(String companyUnicode) {
            this.companyUnicode = companyUnicode;
        }

        public String getMemberUnicode() {
            return memberUnicode;
        }

        public void setMemberUnicode(String memberUnicode) {
            this.memberUnicode = memberUnicode;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public List<BizVOListBean> getBizVOList() {
            return bizVOList;
        }

        public void setBizVOList(List<BizVOListBean> bizVOList) {
            this.bizVOList = bizVOList;
        }

        public static class BizVOListBean {
            private String bizCode;
            private String mainPic;
            /**
             * liveFlag and threedflag are plain ints with no range check; an unset flag reads as
             * 0.
             */
            private int liveFlag;
            private int threedflag;

            public String getBizCode() {
                return bizCode;
            }

            public void setBizCode(String bizCode) {
                this.bizCode = bizCode;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public int getLiveFlag() {
                return liveFlag;
            }

            public void setLiveFlag(int liveFlag) {
                this.liveFlag = liveFlag;
            }

            public int getThreedflag() {
                return threedflag;
            }

            public void setThreedflag(int threedflag) {
                this.threedflag = threedflag;
            }
        }
    }
}
