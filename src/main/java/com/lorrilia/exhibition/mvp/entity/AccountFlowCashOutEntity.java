/*
 * Models a list of cash-out flow records. Each RecordsBean holds four coin amounts, the payout
 * account and name, a creation time, an audit remark, a status code and two identifiers. No field
 * has an initializer, so until a setter or a deserializer fills them, the list and the Strings are
 * null and the numbers are zero. The accessors only read or assign fields.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class AccountFlowCashOutEntity {
    /**
     * getRecords returns this same list object, so changes a caller makes to it show up here.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static, so entries can be created without an outer AccountFlowCashOutEntity.
     */
    public static class RecordsBean {

        /**
         * The four coin fields are independent: nothing here derives one from another, so each
         * must be supplied on its own.
         */
        private double coinOriginal;
        private double coinCommissionActual;
        private double coinActualSum;
        private double coinActualIncome;
        private String cashoutAccount;
        private String cashoutName;
        /**
         * An unparsed String, so whatever date format arrives is carried through unchanged.
         */
        private String createTime;
        private String auditremark;
        /**
         * An int code with no named constants in this class; it is zero if never set.
         */
        private int status;
        private String terminalKey;
        private String flowunicode;

        public String getFlowunicode() {
            return flowunicode;
        }

        public void setFlowunicode(String flowunicode) {
            this.flowunicode = flowunicode;
        }

        public String getTerminalKey() {
            return terminalKey;
        }

        public void setTerminalKey(String terminalKey) {
            this.terminalKey = terminalKey;
        }

        public String getCashoutAccount() {
            return cashoutAccount;
        }

        public void setCashoutAccount(String cashoutAccount) {
            this.cashoutAccount = cashoutAccount;
        }

        public String getCashoutName() {
            return cashoutName;
        }

        public void setCashoutName(String cashoutName) {
            this.cashoutName = cashoutName;
        }

        public double getCoinOriginal() {
            return coinOriginal;
        }

        public void setCoinOriginal(double coinOriginal) {
            this.coinOriginal = coinOriginal;
        }

        public double getCoinCommissionActual() {
            return coinCommissionActual;
        }

        public void setCoinCommissionActual(double coinCommissionActual) {
            this.coinCommissionActual = coinCommissionActual;
        }

        public double getCoinActualSum() {
            return coinActualSum;
        }

        public void setCoinActualSum(double coinActualSum) {
            this.coinActualSum = coinActualSum;
        }

        public double getCoinActualIncome() {
            return coinActualIncome;
        }

        public void setCoinActualIncome(double coinActualIncome) {
            this.coinActualIncome = coinActualIncome;
        }

        public String getAuditremark() {
            return auditremark;
        }

        public void setAuditremark(String auditremark) {
            this.auditremark = auditremark;
        }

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
    }
}
