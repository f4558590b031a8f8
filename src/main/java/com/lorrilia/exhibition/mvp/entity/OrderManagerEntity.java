/*
 * Carries one page of order summaries: a total count plus a list of records. Each record is a flat
 * bean of order code, type, good, unit price, quantity, line total and creation time. The count
 * and the list are set independently, so nothing here ties records.size() to total; a total of 25
 * alongside a list of 10 entries is a valid state.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderManagerEntity {

    private int total;
    /**
     * getRecords returns this same list reference, not a copy, so changes made through it alter
     * this object; it is null until setRecords is called.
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

        private String orderCode;
        private int type;
        private String goodCode;
        private String goodTitle;
        private String goodsPic;
        /**
         * price, number and priceTotal are set separately, so a price of "3" with a number of 4
         * does not make priceTotal "12" unless the caller stores that value.
         */
        private String price;
        private int number;
        private String priceTotal;
        private String createOrderTime;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGoodCode() {
            return goodCode;
        }

        public void setGoodCode(String goodCode) {
            this.goodCode = goodCode;
        }

        public String getGoodTitle() {
            return goodTitle;
        }

        public void setGoodTitle(String goodTitle) {
            this.goodTitle = goodTitle;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getPriceTotal() {
            return priceTotal;
        }

        public void setPriceTotal(String priceTotal) {
            this.priceTotal = priceTotal;
        }

        public String getCreateOrderTime() {
            return createOrderTime;
        }

        public void setCreateOrderTime(String createOrderTime) {
            this.createOrderTime = createOrderTime;
        }
    }
}
