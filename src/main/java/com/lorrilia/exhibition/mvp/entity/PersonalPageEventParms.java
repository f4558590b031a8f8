/*
 * Names the int codes 0 through 12, one distinct value per constant, for the content kinds in
 * their comments. They are plain ints, not an enum, so they are matched by comparison, and any
 * other int still compiles where a code is expected.
 */
package com.lorrilia.exhibition.mvp.entity;

public class PersonalPageEventParms {
    public static final int INVEST = 0;//0-招商
    public static final int INVEST_OUT = 1;//1-招商已失效
    public static final int THREE_D = 2;//2-3D展厅
    public static final int GOODS = 3;//3-商品
    public static final int EXHIBITION = 4;
    public static final int LIVE = 5;//5-直播
    public static final int TENDER = 6;//6-招标
    public static final int CONDITION = 7;//7-求购
    public static final int EXHIBITION_PUB = 8;
    public static final int MEETING_PUB = 9;
    public static final int MODEL = 10;//10-模型
    public static final int POSTER = 11;//11-海报
    public static final int INFORMATION = 12;//12-资讯

}
