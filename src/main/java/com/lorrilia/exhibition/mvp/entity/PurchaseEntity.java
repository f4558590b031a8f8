/*
 * Holds one page of purchase records: a total count and a list of RecordsBean rows. Each row has
 * String fields, a double amount and a String createTime. Values go in through the setters and
 * come back unchanged through the getters. Nothing here parses, checks or computes anything.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of purchase orders.
 */
public class PurchaseEntity {

    /**
     * An int that reads 0 until setTotal is called, so 0 and never-set look the same. Nothing ties
     * it to records.size().
     */
    private int total;
    /**
     * Null until setRecords runs. The setter keeps the caller's list reference, so later changes
     * to that list show up through getRecords.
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
     * Static nested, so a row can be created without an enclosing PurchaseEntity instance.
     */
    public static class RecordsBean {

        private String purchaseunicode;
        private String productUnicode;
        private String productName;
        private String productPic;
        private String priceFlag;
        /**
         * A double, so sums can carry binary rounding error. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so round or format before display.
         */
        private double amount;
        /**
         * Kept as a String. No date parsing or format check happens here.
         */
        private String createTime;

        public String getPurchaseunicode() {
            return purchaseunicode;
        }

        public void setPurchaseunicode(String purchaseunicode) {
            this.purchaseunicode = purchaseunicode;
        }

        public String getProductUnicode() {
            return productUnicode;
        }

        public void setProductUnicode(String productUnicode) {
            this.productUnicode = productUnicode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getPriceFlag() {
            return priceFlag;
        }

        public void setPriceFlag(String priceFlag) {
            this.priceFlag = priceFlag;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
