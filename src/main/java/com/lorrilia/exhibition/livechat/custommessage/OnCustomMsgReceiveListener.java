/*
 * Declares the callbacks a live-room screen implements to react to custom Hyphenate chat messages.
 * Each method receives the raw EMMessage for one kind of event: barrage text, praise, gift, join,
 * leave, end of live, role notice, goods added, or a push-stream stop, so the implementer reads
 * the payload fields itself.
 */
package com.lorrilia.exhibition.livechat.custommessage;

import com.hyphenate.chat.EMMessage;

public interface OnCustomMsgReceiveListener
{
    /***
     * 弹幕消息
     * @param message
     */
    void onReceiveBarrageMsg(EMMessage message);
    /***
     * 点赞
     */
    void onReceivePraiseMsg(EMMessage message);
    /***
     * 礼物
     */
    void onReceiveGiftMsg(EMMessage message);
    /**
     * 加入直播间
     */
    void onReceiveJoinTxtMsg(EMMessage message);
    /**
     * 离开直播间
     */
    void onReceiveLeveTxtMsg(EMMessage message);
    /***
     * 结束直播
     */
    void onReceiveEndLiveTxtMsg(EMMessage message);
    /***
     * 角色通知
     */
    void onReceiveRoleTxtMsg(EMMessage message);
    /***
     * 添加商品
     */
    void onReceiveAddGoodsTxtMsg(EMMessage message);
    /***
     * 禁止推流
     */
    void onReceiveEnableTxtMsg(EMMessage message);


}
