package com.lorrilia.exhibition.mvp.ui.mine.message.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ChatListEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

/**
 * One row per chat record. Text comes from the record, and the unread badge comes from the chat
 * SDK conversation.
 */
public class ChatListAdapter extends BaseQuickAdapter<ChatListEntity.RecordsBean, BaseViewHolder> {
    public ChatListAdapter() {
        super(R.layout.ease_row_chat_history);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ChatListEntity.RecordsBean item) {
        final ChatListEntity.RecordsBean.TalkMessageLogBean lastMsg = item.getTalkMessageLog();
        item.getMemberCardVO();
        final ChatListEntity.RecordsBean.ToMemberCardVOBean toMemberCardVO = item.getToMemberCardVO();
        ImageView avatarIv = helper.getView(R.id.avatar);
        // The company logo is preferred. The member avatar is used when the logo is null or empty.
        String url = "";
        if (!TextUtils.isEmpty(toMemberCardVO.getCompanyLogo())) {
            url = toMemberCardVO.getCompanyLogo();
        } else {
            url = toMemberCardVO.getMemberAvatar();
        }
        GlideLoaderUtils.commonImg(mContext, url, avatarIv);
        helper.setText(R.id.name, toMemberCardVO.getContact());
        // The company name is set only when roleId is not 1.
        if (!(toMemberCardVO.getRoleId() == 1)) {
            helper.setText(R.id.company_name, toMemberCardVO.getCompanyName());
        }

        helper.setText(R.id.message, lastMsg.getLastMessage());
        helper.setText(R.id.time, lastMsg.getUpdateTime());
        // The badge is hidden first, so the row shows no count until the lookup below finishes.
        helper.setGone(R.id.unread_msg_number, false);
        // The conversation lookup runs on a new thread, and the result is posted back to the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //            最新会话
                final EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toMemberCardVO.getHuanxinId());
                // mContext must be a SimpleActivity, or this cast throws.
                Activity activity = (SimpleActivity) mContext;
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null conversation leaves the badge hidden.
                            if (conversation != null) {
                                int unreadMsgCount = conversation.getUnreadMsgCount();
                                if (unreadMsgCount == 0) {
                                    helper.setGone(R.id.unread_msg_number, false);
                                } else {
                                    helper.setGone(R.id.unread_msg_number, true);
                                    // For example, a count of 3 shows as "3".
                                    helper.setText(R.id.unread_msg_number, unreadMsgCount + "");
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }
}
