package com.lorrilia.exhibition.livechat.custommessage;

public interface MsgConstant {
    /***
     * 公共连接对象字段
     */
    String CUSTOM_JOIN_KEY_TXT="join";//加入直播间
    String CUSTOM_LEVE_KEY_TXT="leve";//离开直播间
    String CUSTOM_END_KEY_TXT="end";//结束直播
    /**
     * Same value "txt" as CUSTOM_BARRAGE_KEY_TXT, so looking up this key alone cannot tell a role
     * from a barrage message.
     */
    String CUSTOM_ROLE_KEY_TXT="txt";//角色
    String CUSTOM_ROLE_NAME_KEY_TXT="sendName";//发起方昵称

    /****
     * 在线观看字段
     */
    String CUSTOM_BARRAGE_KEY_TXT ="txt";//弹幕信息
    String CUSTOM_GIFT_KEY_ID="id";//赠送礼物ID
    String CUSTOM_GIFT_KEY_NUM="num";//赠送礼物数量
    /**
     * Same "num" key as the gift count.
     */
    String CUSTOM_PRAISE_KEY_NUM="num";//点赞数量
    /****
     * 线下活动字段
     */
    String CUSTOM_ADD_GOODS_KEY_TXT="goods_add";//添加商品
    String CUSTOM_ENABLE_LIVE_KEY_TXT="stop";//禁止推流
    String CUSTOM_ROLE_ID_KEY_NUM="roleId";//角色id
}
