/*
 * Chat screen built on the EaseUI chat fragment. Before each message goes out, it copies the
 * current user's nickname, avatar and company from MyUserProvider into message attributes, with
 * empty strings for missing values. After a text message is handed to the base send, its text and
 * the peer id are posted to the server as a saved message. The reply to that post is received and
 * ignored.
 */
package com.lorrilia.exhibition.chat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netBody.MessageSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

/**
 * 单聊页 (ChatActivity): 每条发出的消息带上自己的昵称、头像和公司名,
 * 对方收到后登记到 MyUserProvider (见 MainActivity 的 "sendName"、"sendUrl"、"company");
 * 发出的文字记入私信记录 (消息 → 洽谈列表, 通知按它查发送方)
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    protected void onSetMessageAttributes(EMMessage message) {
        MyUserProvider.User me = MyUserProvider.getInstance().getUser(EMClient.getInstance().getCurrentUser());
        // When no profile is registered for the current user yet, the message is sent without the
        // three attributes.
        if (me == null) {
            return;
        }
        message.setAttribute("sendName", me.nickName == null ? "" : me.nickName);
        message.setAttribute("sendUrl", me.avatar == null ? "" : me.avatar);
        message.setAttribute("company", me.companyName == null ? "" : me.companyName);
    }

    @Override
    protected void sendMessage(EMMessage message) {
        super.sendMessage(message);
        // Only text bodies are recorded; images, voice and other bodies are sent but not posted.
        if (!(message.getBody() instanceof EMTextMessageBody)) {
            return;
        }
        //私信发送内容
        MessageSaveBody body = new MessageSaveBody();
        body.setToMemberCode(toChatUsername);
        body.setLastMessage(((EMTextMessageBody) message.getBody()).getMessage());
        NetClient.getInstance(getActivity()).getNetApi().messageSave(body)
                .compose(RxUtil.<BaseResponse>bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(getActivity()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                    }
                });
    }
}
