/*
 * String constants for the live chat code: message extension keys, pass-through message values,
 * the two role types, and names used for refresh events. They are implicitly public static final
 * compile-time constants, so their values are inlined into the classes that use them, and those
 * classes must be recompiled after any change.
 */
package com.lorrilia.exhibition.livechat;

public interface DemoConstants {
    /**多行文本消息的扩展—— 消息的唯一ID*/
    String MSG_KEY_MSG_NOTIC="msg_notic";
    /**多行文本消息的扩展——消息的内容*/
    String MSG_KEY_MSG_NOTIC_CONTENT="msg_notic_txt";
    /**文本消息的扩展——是否是弹幕消息*/
    String MSG_KEY_BARRAGE="isBarrage";
    /**透传消息的扩展——角色id*/
    String MSG_KEY_ROLE_ID="roleId";
    /**透传消息的扩展——角色名*/
    String MSG_KEY_ROLE_NAME="sendName";
    /**透传消息的扩展——禁言/踢人的理由*/
    String MSG_KEY_BANNED_REASON="content";
    /**透传——直播已被禁用的消息*/
    String LIVE_ENABLE="stop";
    /**透传——直播已结束的消息*/
    String MSG_KEY_LIVE_END="end";
    /**透传——商品数量发生变化*/
    String MSG_KEY_LIVE_ADD_GOODS="update";
    /**
     * Two role values, one for viewers and one for the broadcaster.
     */
    String TYPE_AUDIENCE="audience";
    String TYPE_ANCHOR="anchor";
    String MSG_KEY_JOIN="em_join";//主播进入直播间
    String MSG_KEY_LEVE="em_leave";//主播离开直播间
    String MSG_KEY_MEMBER_ADD="member_add";//观看用户进入直播间
    String MSG_KEY_MEMBER_EXIT="member_exit";//观看用户离开直播间
    /**
     * Keys and command values whose text differs from the constant names, such as
     * "cmd_live_praise" for CMD_PRAISE, so search by value as well as by name.
     */
    String MSG_KEY_TIEM_TYPE = "item_type";
    String CORPSENUM = "corpseNum";
    String EXTRA_IS_BARRAGE_MSG = "is_barrage_msg";
    String EXTRA_PRAISE_COUNT = "live_praise_count";
    String CMD_GIFT = "cmd_gift";
    String CMD_PRAISE = "cmd_live_praise";

    /**直播状态*/
    String LIVE_ONGOING = "ongoing";
    /**
     * Refresh names whose values are just the constant names in lower case.
     */
    String FRESH_LIVE_LIST = "fresh_live_list";
    String REFRESH_LIKE_NUM = "refresh_like_num";
    String REFRESH_MEMBER_COUNT = "refresh_member_count";
    String REFRESH_GIFT_LIST = "refresh_gift_list";
    String REFRESH_MEMBER = "refresh_member";
}
