package com.lorrilia.exhibition.mvp.entity;

/**
 * Left-column entry of the filter screens: a label and whether it is selected.
 */
public class MainCategroyEntity {

    private String str;
    private boolean select;

    public MainCategroyEntity(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
