/*
 * Plain holder pairing a region name with a code string; code is read and written through the
 * accessors below and starts null.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 运营位所在地区 */
public class LocaltionEntity {
    /** 地区名, LocationManager.query 按它查找 */
    private String name;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
