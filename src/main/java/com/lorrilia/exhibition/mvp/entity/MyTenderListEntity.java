/*
 * Holds one page of the user's tenders: a total and a list of records. Each record has an
 * identity, times, counters, an online state and the texts that explain an offline state.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of the user's published tenders.
 */
public class MyTenderListEntity {

    private int total;
    /**
     * Null until set, so callers must handle null as well as an empty list.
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

        private String unicode;
        private String title;
        private String createTime;
        /**
         * A ready-made text kept beside allStatus. Nothing here derives one from the other.
         */
        private String offLineStatusText;
        /**
         * Both counters are ints, and both read 0 until set.
         */
        private int numLook;
        private int favCount;
        /**
         * Defaults to 0, which is neither of the two codes beside it. A check for 1 or -1 must
         * therefore allow for a third value.
         */
        private int allStatus; // 1 上线, -1 已下架
        /**
         * A separate remark string. It stays null on a record where it was never set.
         */
        private String adminOfflineRemark;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOffLineStatusText() {
            return offLineStatusText;
        }

        public void setOffLineStatusText(String offLineStatusText) {
            this.offLineStatusText = offLineStatusText;
        }

        public int getNumLook() {
            return numLook;
        }

        public void setNumLook(int numLook) {
            this.numLook = numLook;
        }

        public int getFavCount() {
            return favCount;
        }

        public void setFavCount(int favCount) {
            this.favCount = favCount;
        }

        public int getAllStatus() {
            return allStatus;
        }

        public void setAllStatus(int allStatus) {
            this.allStatus = allStatus;
        }

        public String getAdminOfflineRemark() {
            return adminOfflineRemark;
        }

        public void setAdminOfflineRemark(String adminOfflineRemark) {
            this.adminOfflineRemark = adminOfflineRemark;
        }
    }
}
