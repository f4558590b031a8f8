/*
 * Looks up display names for live-room users and keeps running tallies of the gifts and likes
 * carried by chat messages. Gift totals are kept only in a static map for the life of the process.
 * Like totals are read and written through PreferenceManager, keyed by the chatroom id.
 */
package com.lorrilia.exhibition.livechat;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.lorrilia.exhibition.chat.MyUserProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间用户昵称, 以及本机送出的礼物和点赞的记录
 */
public class DemoHelper {
    /**
     * 礼物 id -> 本次运行送出的数量
     */
    private static final Map<String, Integer> sGiftNums = new HashMap<>();

    /**
     * 登记过聊天资料的用户用其昵称, 否则就是 id 本身
     */
    public static String getNickName(String username) {
        MyUserProvider.User user = MyUserProvider.getInstance().getUser(username);
        // A registered user whose nickname is empty also falls back to the raw id.
        if (user != null && !TextUtils.isEmpty(user.nickName)) {
            return user.nickName;
        }
        return username;
    }

    public static synchronized void saveGiftInfo(EMMessage message) {
        String giftId = DemoMsgHelper.getInstance().getMsgGiftId(message);
        // A gift id seen for the first time has no entry, so null counts as 0. For example, 3 and
        // then 2 of the same gift leave 5.
        Integer num = sGiftNums.get(giftId);
        sGiftNums.put(giftId, (num == null ? 0 : num) + DemoMsgHelper.getInstance().getMsgGiftNum(message));
    }

    /**
     * 按直播间累计点赞数 (PreferenceManager 保存)
     */
    public static void saveLikeInfo(EMMessage message) {
        // Room messages are addressed to the chatroom, so the recipient is the room id used as the
        // key.
        String chatroomId = message.getTo();
        PreferenceManager preference = PreferenceManager.getInstance();
        preference.saveLikeNum(chatroomId, preference.getLikeNum(chatroomId)
                + DemoMsgHelper.getInstance().getMsgPraiseNum(message));
    }
}
