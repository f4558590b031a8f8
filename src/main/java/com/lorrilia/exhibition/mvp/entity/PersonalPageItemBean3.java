/*
 * Works like the other PersonalPageItemBean classes, but its constants run from 1 to 4 with no 0;
 * getItemType returns whatever int the constructor received.
 */
package com.lorrilia.exhibition.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PersonalPageItemBean3 implements MultiItemEntity{
    public static final int itemType1 = 1;//活动/会议
    public static final int itemType2 = 2;//推荐展会
    public static final int itemType3 = 3;//展示展会
    public static final int itemType4 = 4;//参展展会

    private int fieldType;


    public PersonalPageItemBean3(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
