/*
 * Holds the order reply as four String fields and implements Serializable, so the whole object can
 * go through Java serialization. No serialVersionUID is declared, so the one Java computes changes
 * whenever a field is added or renamed.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/**
 * Reply to an order: its number, amount and, for VIP orders, the VIP period.
 */
public class OrderCreateEntity implements Serializable {

    private String consumeUnicode;
    /**
     * The amount is a String, so any arithmetic needs parsing first. The VIP times below are
     * Strings too.
     */
    private String calculation;
    private String vipStartTime;
    private String vipEndTime;

    public String getConsumeUnicode() {
        return consumeUnicode;
    }

    public void setConsumeUnicode(String consumeUnicode) {
        this.consumeUnicode = consumeUnicode;
    }

    public String getCalculation() {
        return calculation;
    }

    public void setCalculation(String calculation) {
        this.calculation = calculation;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
