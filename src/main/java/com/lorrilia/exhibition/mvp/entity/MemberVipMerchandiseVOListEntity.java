/*
 * Plain holder for one package: identifier, name, two price strings and an int default-choice
 * value.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * One VIP package on the upgrade screen.
 */
public class MemberVipMerchandiseVOListEntity {

    private String unicode;
    private String name;
    /**
     * price and nowPrice are strings, so comparing or subtracting them needs parsing to numbers
     * first.
     */
    private String price;
    private String nowPrice;
    /**
     * Int that reads 0 when never set; nothing here limits how many packages carry a non-zero
     * value.
     */
    private int defaultChose;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public int getDefaultChose() {
        return defaultChose;
    }

    public void setDefaultChose(int defaultChose) {
        this.defaultChose = defaultChose;
    }
}
