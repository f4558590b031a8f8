/*
 * Joins a chat room through the Hyphenate EMClient chatroom manager and reports the outcome only
 * with toasts. Nothing is forwarded to the view. The roomId field and the join method are both
 * private to this class.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.LiveStreamingContract;
import com.lorrilia.exhibition.utils.ToastUitl;

import javax.inject.Inject;

public class LiveStreamingPresenter extends RxPresenter<LiveStreamingContract.View>
        implements LiveStreamingContract.Presenter{

    private String roomId;

    @Inject
    public LiveStreamingPresenter() {

    }

    //连接直播聊天房间
    private void joinChatRoom(String roomId) {
        // The outcome comes back through the EMValueCallBack rather than as a return value.
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                // Only a toast is shown. The joined EMChatRoom value is not stored.
                ToastUitl.show("success",1);
            }

            @Override
            public void onError(int error, String errorMsg) {
                // 603 / 703: permission denied, 704: chat room members full
                if(error==603||error==703){
                    // The same permission message is used for both codes.
                    ToastUitl.show("你没有权限加入此房间",1);
                }else if(error==704){
                    ToastUitl.show("房间成员已满",1);
                } else {
                    // Any other code shows the library's errorMsg after a fixed prefix.
                    ToastUitl.show("加入聊天室失败: " + errorMsg,1);
                }
            }
        });

    }

}
