/*
 * Carries one page of poster summaries: a total count and a list of records, each with a code, a
 * picture and an int price model. The count and the list are set separately, and records is null
 * until set.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of posters.
 */
public class PosterEntity {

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

        private String unicode;
        private String pic;
        /**
         * An unset pricemodel reads 0, so only an explicit 1 matches the case named in the
         * comment.
         */
        private int pricemodel; // 1 VIP

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getPricemodel() {
            return pricemodel;
        }

        public void setPricemodel(int pricemodel) {
            this.pricemodel = pricemodel;
        }
    }
}
