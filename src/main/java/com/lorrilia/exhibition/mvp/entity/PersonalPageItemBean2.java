/*
 * Uses the same row-typing pattern as PersonalPageItemBean, widened to codes 0 through 17: the
 * constructor stores fieldType and getItemType returns it for the multi-item adapter library to
 * pick a layout. Values outside the constants are accepted unchecked.
 */
package com.lorrilia.exhibition.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PersonalPageItemBean2 implements MultiItemEntity {
    public static final int itemType0 = 0;//招商
    public static final int itemType1 = 1;//3D展厅
    public static final int itemType2 = 2;//视频/全景
    public static final int itemType3 = 3;//商品展示
    public static final int itemType4 = 4;//展会
    public static final int itemType5 = 5;//直播
    public static final int itemType6 = 6;//招标
    public static final int itemType7 = 7;//求购
    public static final int itemType8 = 8;//活动会议
    public static final int itemType9 = 9;
    public static final int itemType10 = 10;
    public static final int itemType11 = 11;
    public static final int itemType12 = 12;
    public static final int itemType13 = 13;
    public static final int itemType14= 14;
    public static final int itemType15= 15;
    /**
     * 16 and 17 follow directly after 15, so new codes must use 18 or above to stay distinct.
     */
    public static final int itemType16 = 16;//16-关注的人
    public static final int itemType17 = 17;//17-粉丝
    private int fieldType;


    public PersonalPageItemBean2(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
