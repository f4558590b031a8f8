package com.lorrilia.exhibition.chat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * 单聊页 (ChatActivity): 每条发出的消息带上自己的昵称、头像和公司名,
 * 对方收到后登记到 MyUserProvider (见 MainActivity 的 "sendName"、"sendUrl"、"company")
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    protected void onSetMessageAttributes(EMMessage message) {
        MyUserProvider.User me = MyUserProvider.getInstance().getUser(EMClient.getInstance().getCurrentUser());
        if (me == null) {
            return;
        }
        message.setAttribute("sendName", me.nickName == null ? "" : me.nickName);
        message.setAttribute("sendUrl", me.avatar == null ? "" : me.avatar);
        message.setAttribute("company", me.companyName == null ? "" : me.companyName);
    }
}
