// Stand-in for Easemob EaseUI 3.x (com.hyphenate.easeui): written from the app's calls.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

/**
 * 会话列表：每行显示会话 id、未读数和最后一条消息。
 */
public class EaseConversationList extends ListView {
    private List<EMConversation> conversations;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations == null ? 0 : conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            row.setPadding(24, 24, 24, 24);
            EMConversation conversation = getItem(position);
            StringBuilder text = new StringBuilder(conversation.conversationId());
            int unread = conversation.getUnreadMsgCount();
            if (unread > 0) {
                text.append(" (").append(unread).append(")");
            }
            EMMessage last = conversation.getLastMessage();
            // Only text bodies add a second line here. EaseUI's row also shows a digest for image,
            // voice and other message types, along with an avatar and a time.
            if (last != null && last.getBody() instanceof EMTextMessageBody) {
                text.append("\n").append(((EMTextMessageBody) last.getBody()).getMessage());
            }
            row.setText(text);
            return row;
        }
    };

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
