/*
 * Holds one page of favourites as a total and a list of records. Each record carries the item's
 * identifier, display text, place, times and a live flag, and every accessor reads or overwrites
 * one field with no checks.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of the user's favourites of one module.
 */
public class MyCollectListBean {

    /**
     * Separate from records and 0 until set. It is not computed from the list.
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
         * Named bizUnicode rather than unicode as in the other entities, so code that maps between
         * them must use this name.
         */
        private String bizUnicode;
        private String title;
        private String pic;
        /**
         * createTime and beginTime are distinct String fields. Nothing here parses them or orders
         * them.
         */
        private String createTime;
        private String beginTime;
        /**
         * The place comes in three parts, and any of them is null until set. Joining them for
         * display has to skip the missing ones.
         */
        private String countryName;
        private String stateName;
        private String cityName;
        /**
         * Kept as text, not as a number. Nothing here computes it from a price.
         */
        private String priceText;
        /**
         * An int that reads 0 until set.
         */
        private int liveFlag;

        public String getBizUnicode() {
            return bizUnicode;
        }

        public void setBizUnicode(String bizUnicode) {
            this.bizUnicode = bizUnicode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }
    }
}
