/*
 * Models a list of income flow records. Each RecordsBean has exactly the fields of
 * AccountFlowConsumeEntity.RecordsBean: good details, a finance type code and text, a creation
 * time, two coin sums and an order id. Fields default to null or zero until set, and the accessors
 * only read or assign them.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class AccountFlowIncomeEntity {
    /**
     * Null until set; the getter returns this same list object.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Although field-for-field identical to the consume record, this is a separate type, so a list
     * of one cannot be assigned to a list of the other.
     */
    public static class RecordsBean {

        private String goodsTitle;
        private String goodsUnicode;
        private String goodsPic;
        private double goodsPrice;
        private int goodsNum;
        /**
         * The code and financeTypeText are stored separately, with no check that they agree.
         */
        private int financeType;
        private String financeTypeText;
        private String createTime;
        /**
         * Both sums are stored as supplied; the class does no arithmetic on them.
         */
        private double coinActualSum;
        private double coinBalanceSum;
        private String orderunicode;

        public String getOrderunicode() {
            return orderunicode;
        }

        public void setOrderunicode(String orderunicode) {
            this.orderunicode = orderunicode;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getGoodsUnicode() {
            return goodsUnicode;
        }

        public void setGoodsUnicode(String goodsUnicode) {
            this.goodsUnicode = goodsUnicode;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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
    }
}
