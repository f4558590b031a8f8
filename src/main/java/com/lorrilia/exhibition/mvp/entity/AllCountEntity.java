/*
 * Plain holder with no logic. num is an int that reads 0 until set, while averageNum is kept as a
 * String, so nothing here parses or computes it.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 访问统计（按模块） */
public class AllCountEntity {
    private String moduleName;
    private int num;
    private String averageNum;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAverageNum() {
        return averageNum;
    }

    public void setAverageNum(String averageNum) {
        this.averageNum = averageNum;
    }
}
