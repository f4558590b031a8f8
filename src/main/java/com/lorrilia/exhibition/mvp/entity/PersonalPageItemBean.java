/*
 * Marks a list row with a layout type: the constructor fixes fieldType, and getItemType returns it
 * for the multi-item adapter library to choose the row's layout. itemType0 to itemType9 are the
 * expected values, but the constructor accepts any int without checking.
 */
package com.lorrilia.exhibition.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PersonalPageItemBean implements MultiItemEntity{
    public static final int itemType0 = 0;//招商
    public static final int itemType1 = 1;//3D展厅
    public static final int itemType2 = 2;//视频/全景
    public static final int itemType3 = 3;//商品展示
    public static final int itemType4 = 4;
    public static final int itemType5 = 5;
    public static final int itemType6 = 6;
    public static final int itemType7 = 7;
    public static final int itemType8 = 8;
    public static final int itemType9 = 9;
    private int fieldType;


    public PersonalPageItemBean(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
