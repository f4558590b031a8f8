/*
 * Holds a live-goods result: an int total and a list of RecordsBean rows. The outer class has
 * hand-written accessors, while the row class gets its getters and setters generated by Lombok at
 * compile time. Both classes implement Serializable, so a whole result can be serialized as long
 * as its list and every value in the Object-typed row fields are serializable too.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 直播商品实体
 *
 */
public class LiveGoodsEntity implements Serializable {

    /**
     * Independent of records.size(); the two are stored as given and never reconciled.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Null until set; the getter returns this same reference, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Lombok generates one getter and setter per field; for the boolean isSelect it produces
     * isSelect and setSelect, matching the hand-written pair in ExhibitsEntity rows.
     */
    @Getter
    @Setter
    public static class RecordsBean implements Serializable {

        private String huanxinId;
        /**
         * Several ids and codes here are Object while most names are String, so an unset id reads
         * as null and a number arrives boxed.
         */
        private Object dicDelivery;
        private String dicDeliveryName;
        private Object dicExchange;
        private String dicExchangeName;
        private Object industryId;
        private Object industryPid;
        private String industryName;
        private String pic;
        private String exhibitionCode;
        private String companyName;
        private String companyLogo;
        private String companyunicode;
        private String thriddUrl;
        private boolean wetherThriddUrl;
        private String videoUrl;
        private boolean wetherVideoUrl;
        private String unicode;
        private String introduction;
        private String tags;
        private String priceText;
        private String offLineRemark;
        private Object showroomId;
        private String memberCode;
        /**
         * An int, so an unset status reads as 0, the same as in FindGoodsEntity rows.
         */
        private int sellStatus;
        private String createTime;
        private String productAttributes;
        private int numFav;
        private int hadFav;
        private int numPurchase;
        private String mchcompanyName;
        private String title;
        /**
         * Starts false on every new row; nothing in this class sets it.
         */
        private boolean isSelect;
        private String industryPName;
    }
}
