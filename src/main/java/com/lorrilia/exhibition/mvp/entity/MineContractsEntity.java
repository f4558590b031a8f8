/*
 * Holds one page of sign-up records as plain fields: a count, and a list of RecordsBean that each
 * carry the applicant's status, times and contact details. Every getter returns the stored value
 * or reference as it is, and every setter replaces it, with no checks and no copies.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of sign-ups (visitors, exhibitors, sponsors, builders) of an exhibition or meeting.
 */
public class MineContractsEntity {

    /**
     * Stored apart from records. Nothing here keeps it equal to records.size(), and it reads 0
     * until set.
     */
    private int total;
    /**
     * Null until setRecords is called, so a caller must handle null as well as an empty list.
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

    public static class RecordsBean {

        /**
         * A primitive defaults to 0, so a record whose status was never set reads as 通过 under the
         * codes beside it.
         */
        private int status; // 0 通过, 1 审核中, 2 不通过
        private String createTime;
        /**
         * The times are kept as unparsed Strings, so any comparison or formatting needs parsing
         * first.
         */
        private String endtime;
        private String yourname;
        private String companyname;
        private String tel;
        private String email;
        private String wechat;
        private String remark;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getYourname() {
            return yourname;
        }

        public void setYourname(String yourname) {
            this.yourname = yourname;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
