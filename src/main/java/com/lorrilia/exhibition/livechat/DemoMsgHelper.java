/*
 * A singleton that builds chat-room messages, sends them through the EMClient chat manager, and
 * passes message-type checks and field reads on to EmCustomMsgHelper. init must run first: it
 * stores the room id that every send uses as recipient, registers the custom-message helper for
 * that room, and caches the sender's role id and display name (company name, else user name). The
 * text messages built here carry sendName, roleId and an item_type value (role, end, join, leave,
 * goods or enable) so receivers can tell them apart. Gift, like and barrage messages are built by
 * EmCustomMsgHelper instead. Each sent message is handed back through the caller's OnMsgCallBack.
 */
package com.lorrilia.exhibition.livechat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.livechat.custommessage.EmCustomMsgHelper;
import com.lorrilia.exhibition.livechat.custommessage.OnCustomMsgReceiveListener;
import com.lorrilia.exhibition.livechat.custommessage.OnMsgCallBack;
import com.lorrilia.exhibition.manager.UserManager;

public class DemoMsgHelper  {
    private static DemoMsgHelper instance;
    /**
     * Recipient id for every message built here; it stays null until init is called.
     */
    private String chatroomId;
    /**
     * Sender display name used by the end, leave, goods and enable messages; init sets it and
     * sendJoinRoomMsg refreshes it.
     */
    private String name;
    /**
     * Cached from UserManager in init and sent as a string attribute; it is 0 until init runs.
     */
    private int roleId;

    private DemoMsgHelper() {
    }
    /**
     * Creates the instance lazily on first call. The second null check inside the lock stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static DemoMsgHelper getInstance() {
        if (instance == null) {
            synchronized (DemoMsgHelper.class) {
                if (instance == null) {
                    instance = new DemoMsgHelper();
                 }
            }
        }
        return instance;
    }


    /**
     * Order matters: the room id is stored before the helper is set up with it, and the name and
     * role are read last. Calling init again for another room replaces all three cached values.
     */
    public void init(String chatroomId) {
        this.chatroomId=chatroomId;
        setCustomMsgListener();
        EmCustomMsgHelper.getInstance().setChatRoomInfo(chatroomId);
        roleId = UserManager.getInstance().getRoleId();

        name=UserManager.getInstance().getCompanyName();
        // An empty company name counts as missing, so a user with company "" is shown under their
        // user name.
        if(name==null||name.isEmpty()){
            name=UserManager.getInstance().getUserame();
        }
    }

    public String getCurrentRoomId() {
        return chatroomId;
    }

    public  void setCustomMsgListener() {

        // Only the helper's init is called here; setChatRoomInfo for the room follows it in init.
        EmCustomMsgHelper.getInstance().init();
    }

    public  void removeCustomMsgLisenter(){
        EmCustomMsgHelper.getInstance().removeListener();
    }

    /**
     * The barrage branch ignores identityType and sendName and passes only the text and callback
     * on.
     */
    public void sendMsg(int identityType,String msg ,String sendName,boolean isBarrage,OnMsgCallBack callback){
        if(isBarrage){
            /**
             * 发送弹幕消息
             */
            sendBarrageMsg( msg, callback);
        }else {
            /**
             * 发送角色消息
             */
            sendTxtMsg(identityType,msg, sendName, callback);

        }
    }


    /**
     * 发送消息(提供角色消息，如主持人、嘉宾、卖家等)
     *msg 消息内容
     * sendName 身份名字
     */
    public void sendTxtMsg(int identityType,String msg ,String sendName,OnMsgCallBack callback) {
        // The message is addressed to whatever chatroomId holds now, so a call before init has a
        // null recipient.
        EMMessage message = EMMessage.createTxtSendMessage(msg, chatroomId);
        // Without the ChatRoom type, the id would be treated as a one-to-one chat partner, not as
        // a room.
        message.setChatType(EMMessage.ChatType.ChatRoom);

        message.setAttribute("sendName", sendName);
        // The numeric role is sent as text, so identityType 3 becomes the attribute "3".
        message.setAttribute("roleId", identityType+"");

        message.setAttribute("item_type", "role");

        // The status callback is attached before sendMessage so no result is missed. Unlike
        // sendGiftMsg and sendLikeMsg, callback is used here without a null check, so callers must
        // pass one.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                  // The sent message itself is returned so the caller can show it in its own list.
                  callback.onSuccess(message);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i,s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i,s);
            }
        });
        // The send result comes later through the status callback above, not from this call.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送结束直播消息
     * @param msg 消息内容
     */
    public void sendEndliveMsg(String msg,OnMsgCallBack callback) {
        // Unlike sendTxtMsg, the sender name and role come from the values cached by init, not
        // from parameters.
        EMMessage message = EMMessage.createTxtSendMessage(msg, chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);

        message.setAttribute("sendName", name);
        message.setAttribute("roleId", roleId + "");
        // Both a dedicated "end" attribute and item_type "end" are set on this message.
        message.setAttribute("end", "end");

        message.setAttribute("item_type", "end");

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i,s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i,s);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送对应角色进入直播间的提示
     */
    public void sendJoinRoomMsg(OnMsgCallBack callback) {
        // The name is read again from UserManager, so a join sent after a profile change uses the
        // new name. The refreshed value is also kept for later leave, end, goods and enable
        // messages.
        name=UserManager.getInstance().getCompanyName();
        // TextUtils.isEmpty also returns true for null, so the same fallback as in init applies.
        if(name==null||TextUtils.isEmpty(name)){
            name=UserManager.getInstance().getUserame();
        }
        // The message body comes from a string resource, so it follows the app's locale.
        EMMessage message = EMMessage.createTxtSendMessage(
                MyApplication.getInstance().getApplicationContext().getString(R.string.jinruzhibojian),
                chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("sendName", name);
        message.setAttribute("roleId", roleId + "");
        // A dedicated em_join attribute is set as well as item_type "join".
        message.setAttribute("em_join", "em_join");

        message.setAttribute("item_type", "join");

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i,s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i,s);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    /**
     * 发送对应角色进入直播间的提示
     * sendName  昵称
     * realNum 进入人数
     */
    public void sendVirtualJoinRoomMsg(OnMsgCallBack callback, String sendName, int realNum) {
        // Posts a join notice under any nickname given as sendName, and roleId is fixed at "0".
        // corpseNum is stored as an int, not a string, and is one above realNum, so realNum 5
        // sends 6.
        EMMessage message = EMMessage.createTxtSendMessage(MyApplication.getInstance().getApplicationContext().getString(R.string.jinruzhibojian), chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);

        message.setAttribute("sendName", sendName);
        message.setAttribute("roleId", "0");
        message.setAttribute("em_join", "em_join");

        message.setAttribute("item_type", "join");

        message.setAttribute("corpseNum",realNum+1);

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i,s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i,s);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    /**
     * 发送角色离开直播间的提示
     */
    public void sendLeveRoomMsg(OnMsgCallBack callback) {
        // Unlike the join notice, the body here is a fixed literal and not a string resource.
        EMMessage message = EMMessage.createTxtSendMessage("退出直播间", chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);

        message.setAttribute("sendName", name);
        message.setAttribute("roleId", roleId + "");
        // A dedicated em_leave attribute is set as well as item_type "leave".
        message.setAttribute("em_leave", "em_leave");

        message.setAttribute("item_type", "leave");

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i,s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i,s);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void sendCustomTxt(String msg,OnMsgCallBack callback){
        EMMessage cardMessage = EMMessage.createTxtSendMessage("111", chatroomId);
        cardMessage.setAttribute("cards", true);
        cardMessage.setChatType(EMMessage.ChatType.ChatRoom);
    }
    /**
     * 发送礼物
     * @param giftId
     * @param count
     */
    public void sendGiftMsg(String giftId, int count ,OnMsgCallBack callback) {
        // The message is built and sent by EmCustomMsgHelper. The wrapper here adds local
        // bookkeeping and forwards each result only when callback is non-null.
        EmCustomMsgHelper.getInstance().sendGiftMsg(giftId,count, new OnMsgCallBack() {
            @Override
            public void onError(int i, String s) {
                if(callback!=null){
                    callback.onError(i,s);
                }

            }

            @Override
            public void onProgress(int i, String s) {
                // The base class handling runs first, then the progress is forwarded.
                super.onProgress(i, s);
                if(callback!=null){
                    callback.onProgress(i,s);
                }
            }

            @Override
            public void onSuccess(EMMessage emMessage) {
                // The gift is recorded through DemoHelper before the caller hears of the success,
                // so a caller that reads the saved data in onSuccess already sees it.
                DemoHelper.saveGiftInfo(emMessage);
                if(callback!=null){
                    callback.onSuccess(emMessage);
                }

            }
        });
    }

    /**
     * 点赞
     * @param count 数量
     */
    public void sendLikeMsg(int count,OnMsgCallBack callback) {
        // The count is passed straight through. On success the like is saved through
        // DemoHelper.saveLikeInfo before the caller is told.
        EmCustomMsgHelper.getInstance().sendPraiseMsg(count,
                new OnMsgCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        if(callback!=null){
                            callback.onError(i,s);
                        }
                    }

                    @Override
                    public void onSuccess(EMMessage emMessage) {
                        DemoHelper.saveLikeInfo(emMessage);
                        if(callback!=null){
                            callback.onSuccess(emMessage);
                        }
                    }

                    @Override
                    public void onProgress(int i, String s) {
                        super.onProgress(i, s);
                        if(callback!=null){
                            callback.onProgress(i,s);
                        }
                    }
                });
    }

    /**
     * 发送弹幕
     *   弹幕
     */

    public void sendBarrageMsg(String msg,OnMsgCallBack callback){

        // The callback goes to EmCustomMsgHelper as is, with no null guard added here.
        EmCustomMsgHelper.getInstance().sendBarrageMsg(msg,callback);
    }

  /**
     * 上架商品
     */
    public void sendAddGoodsMsg(String msg, OnMsgCallBack callback) {
        // Uses the cached name and role like the other notices. item_type "goods" and a separate
        // "update" attribute mark a goods change.
        EMMessage message = EMMessage.createTxtSendMessage(msg, chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("sendName", name);
        message.setAttribute("roleId", roleId + "");
        message.setAttribute("item_type", "goods");
        message.setAttribute("update", "update");
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i,s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i,s);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);

    }

    /**
     * 停用主播
     */
    public void sendEnableLiveMsg(String msg, String content, OnMsgCallBack callback) {
        // msg becomes the message body, while content travels in its own attribute. A receiver can
        // therefore read both pieces of text.
        EMMessage message = EMMessage.createTxtSendMessage(msg, chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("content", content);
        message.setAttribute("sendName", name);
        message.setAttribute("roleId", roleId + "");
        // item_type is "enable" while the extra attribute is "stop". Receivers must match on the
        // exact values used here.
        message.setAttribute("item_type", "enable");
        message.setAttribute("stop", "stop");
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i,s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i,s);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);


    }
    /**
     * 发送角色消息
     * msg 消息内容
     * sendName 身份名字
     */
    public void sendRoleIdMsg(int type, String msg, String sendName, OnMsgCallBack callback) {
        // Unlike sendTxtMsg, which builds its role message here, this hands type, text and name to
        // EmCustomMsgHelper to build and send.
        EmCustomMsgHelper.getInstance().sendRoleIdMsg(type,msg,sendName,callback);
    }
    /**
     * 获取消息的身份
     */
    public int getRoleIdMsg(EMMessage message){
        // Reading fields from received messages is delegated entirely; this class adds no defaults
        // or null handling of its own.
        return EmCustomMsgHelper.getInstance().getRoleId(message);
    }

    /**
     * 获取消息的内容(角色消息)
     */
    public String getRoleTxtMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().getRoleTxt(message);
    }

    /**
     * 获取身份名字
     */
    public String getRoleNameTxtMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().getRoleNameTxt(message);
    }

    /**
     * 获取礼物Id
     */
    public String getMsgGiftId(EMMessage message){
        return EmCustomMsgHelper.getInstance().getMsgGiftId(message);
    }
    /**
     * 获取礼物数量
     */
    public int getMsgGiftNum(EMMessage message){
        return EmCustomMsgHelper.getInstance().getMsgGiftNum(message);
    }

    /**
     * 点赞
     */
    public int getMsgPraiseNum(EMMessage message){
        return EmCustomMsgHelper.getInstance().getMsgPraiseNum(message);
    }


    /**
     * 获取弹幕文本
     */
    public String getMsgBarrageTxt(EMMessage message){
        return EmCustomMsgHelper.getInstance().getMsgBarrageTxt(message);
    }

    /**
     * 角色文本
     */
    public String getMsgRoleTxt(EMMessage message){
        return EmCustomMsgHelper.getInstance().getMsgBarrageTxt(message);
    }
    /*********************以下为判断消息类型区分消息*******************************/

    /**
     * 礼物
     */
    public boolean isGiftMsg(EMMessage message){
        // Each is* check delegates to the matching EmCustomMsgHelper method. None of them reads
        // the attributes set by this class's own send methods.
        return EmCustomMsgHelper.getInstance().isGiftMsg(message);
    }

    /**
     * 点赞
     */
    public boolean isPraiseMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().isPraiseMsg(message);
    }
    /**
     * 进入直播间
     */
    public boolean isJoinMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().isJoinMsg(message);
    }
    /**
     * 离开直播间
     */
    public boolean isLeveMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().isLeveMsg(message);
    }

    /**
     * 结束直播
     */
    public boolean isEndLiveMsg(EMMessage message){
        return  EmCustomMsgHelper.getInstance().isEndLiveMsg(message);
    }

    /**
     * 上架商品
     */
    public boolean isAddGoodsMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().isAddGoodsMsg(message);
    }

    /**
     * 弹幕
     */

    public boolean isBarrageMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().isBarrageMsg(message);
    }

    /**
     * 角色
     */

    public boolean isRoleMsg(EMMessage message){
        return EmCustomMsgHelper.getInstance().isRoleMsg(message);
    }

    public void sendNoticMsg(String content, OnMsgCallBack callback) {

    }

    /**
     * 设置监听
     * @param listener
     */
    public void setOnCustomMsgReceiveListener(OnCustomMsgReceiveListener listener){
        // The listener is stored on the EmCustomMsgHelper singleton, so it is shared by every
        // caller of that helper.
        EmCustomMsgHelper.getInstance().setOnCustomMsgReceiveListener(listener);
    }
}
