// Stand-in for Easemob EaseUI 3.x (com.hyphenate.easeui): written from the app's calls.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊页：标题、消息列表、输入框和发送按钮。参数 "userId" 是对方用户名，"userName" 是标题。
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

    public interface EaseTitleBarCallback {
        void titleClick();
    }

    protected Bundle fragmentArgs;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected TextView titleView;
    protected ListView messageListView;
    protected EditText inputView;
    protected Button sendButton;
    private ArrayAdapter<String> adapter;
    private EaseTitleBarCallback titleBarCallback;

    /**
     * The view is built in code from a TextView, ListView, EditText and Button instead of EaseUI's
     * layout with its title bar, message list and input menu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setPadding(0, 24, 0, 24);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageListView = new ListView(context);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        inputView = new EditText(context);
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments();
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        initView();
        setUpView();
    }

    protected void initView() {
        String name = fragmentArgs.getString(EaseConstant.EXTRA_USER_NAME);
        titleView.setText(TextUtils.isEmpty(name) ? toChatUsername : name);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleBarCallback != null) {
                    titleBarCallback.titleClick();
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage(inputView.getText().toString());
            }
        });
    }

    protected void setUpView() {
        // This always opens a single-chat conversation. EaseUI also reads a chat-type argument for
        // group and chat-room pages, and this stub ignores it.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        messageListView.setAdapter(adapter);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    public void setEaseTitleBarCallback(EaseTitleBarCallback callback) {
        titleBarCallback = callback;
    }

    /**
     * 重新列出会话里的消息，并标为已读。
     */
    public void refresh() {
        if (adapter == null || conversation == null) {
            return;
        }
        adapter.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            adapter.add(describe(message));
        }
        conversation.markAllMessagesAsRead();
        messageListView.setSelection(adapter.getCount() - 1);
    }

    protected void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        inputView.setText("");
    }

    protected void sendMessage(EMMessage message) {
        onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /**
     * 发送前给消息加扩展属性，子类覆盖。
     */
    protected void onSetMessageAttributes(EMMessage message) {
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (toChatUsername.equals(message.getFrom()) || toChatUsername.equals(message.getTo())) {
                // refresh() runs on the calling thread here, and that is the main thread only
                // because this stub's chat manager posts its deliveries there.
                refresh();
                return;
            }
        }
    }

    public void onBackPressed() {
        getActivity().finish();
    }

    /**
     * 一行消息：发送人的名字 (消息属性 sendName)，没有时用发送人的用户名。
     */
    private String describe(EMMessage message) {
        String from = message.getStringAttribute("sendName", "");
        if (TextUtils.isEmpty(from)) {
            from = message.getFrom();
        }
        if (message.getBody() instanceof EMTextMessageBody) {
            return from + ": " + ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return from + ": [" + message.getType() + "]";
    }
}
