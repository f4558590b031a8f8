/*
 * Pairs a count with its describing text.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * One count row of an exhibition's detail.
 */
public class YunDetailBean {

    private int num;
    private String describe;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so each instance needs
     * both values, for example new YunDetailBean(12, text).
     */
    public YunDetailBean(int num, String describe) {
        this.num = num;
        this.describe = describe;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
