/*
 * Models a list of recharge flow records. Each RecordsBean holds a callback time, a creation time,
 * two coin sums, a finance type code with its text, a status code, a terminal key, a flow id and
 * an untyped new balance. Fields default to null or zero until set, and the accessors only read or
 * assign them.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class AccountFlowRechargeEntity  {
    /**
     * Null until setRecords runs; the getter returns the stored list itself.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * callbackTime and createTime are separate raw Strings; nothing here orders or compares
         * them.
         */
        private String callbackTime;
        private double coinActualSum;
        private double coinBalanceSum;
        private String createTime;
        private int financeType;
        private String financeTypeText;
        /**
         * An int code with no named constants in this class; it is zero if never set.
         */
        private int status;
        /**
         * Declared as Object, so whatever value deserialization places here stays untyped; callers
         * must check its runtime type before casting, and it is null when absent.
         */
        private Object newCoinBalanceSum;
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

        public int getFinanceType() {
            return financeType;
        }

        public void setFinanceType(int financeType) {
            this.financeType = financeType;
        }

        public String getFinanceTypeText() {
            return financeTypeText;
        }

        public void setFinanceTypeText(String financeTypeText) {
            this.financeTypeText = financeTypeText;
        }

        public double getCoinActualSum() {
            return coinActualSum;
        }

        public void setCoinActualSum(double coinActualSum) {
            this.coinActualSum = coinActualSum;
        }

        public double getCoinBalanceSum() {
            return coinBalanceSum;
        }

        public void setCoinBalanceSum(double coinBalanceSum) {
            this.coinBalanceSum = coinBalanceSum;
        }

        public String getCallbackTime() {
            return callbackTime;
        }

        public void setCallbackTime(String callbackTime) {
            this.callbackTime = callbackTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getNewCoinBalanceSum() {
            return newCoinBalanceSum;
        }

        public void setNewCoinBalanceSum(Object newCoinBalanceSum) {
            this.newCoinBalanceSum = newCoinBalanceSum;
        }
    }
}
