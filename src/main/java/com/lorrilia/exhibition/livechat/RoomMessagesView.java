/*
 * Builds a live-room chat panel: a hidden notice line, a RecyclerView of the room's text messages,
 * and an input row with a send button. The list is never appended to. Each refresh clears it,
 * rebuilds it from the IM conversation for the current chatroomId, and redraws the whole adapter.
 * init must be given the room id before anything is listed, and refreshes are posted to the view's
 * own queue so callers on any thread may use them.
 */
package com.lorrilia.exhibition.livechat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lorrilia.exhibition.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list of the live room, read from the room's conversation, with a notice line above it
 * and an input row below. The text typed goes to the {@link MessageViewListener}.
 */
public class RoomMessagesView extends LinearLayout {

    private TextView tvNotice;
    private RecyclerView recyclerView;
    private EditText etInput;
    /**
     * Changed only by loadMessages, which runs only inside runnables posted to this view. That
     * keeps it on the main thread, where the adapter reads it.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private String chatroomId;
    private MessageViewListener mListener;

    public RoomMessagesView(Context context) {
        this(context, null);
    }

    public RoomMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates with this view as the root, so the layout's children become children of this
        // LinearLayout and can be found below.
        LayoutInflater.from(context).inflate(R.layout.view_room_messages, this, true);
        tvNotice = findViewById(R.id.tv_room_notice);
        recyclerView = findViewById(R.id.rv_room_messages);
        etInput = findViewById(R.id.et_room_input);
        // The notice stays hidden until showNotice gives it text.
        tvNotice.setVisibility(GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_room_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input is ignored. The box is cleared
                // only when a listener took the text; otherwise the text stays.
                String content = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(content) && mListener != null) {
                    mListener.onMessageSend(content);
                    etInput.setText("");
                }
            }
        });
    }

    /**
     * Shows the messages of this room from now on.
     */
    public void init(String chatroomId) {
        this.chatroomId = chatroomId;
        refresh();
    }

    public void setMessageViewListener(MessageViewListener listener) {
        mListener = listener;
    }

    public EditText getInputView() {
        return etInput;
    }

    /**
     * 公告，显示在消息列表上方
     */
    public void showNotice(String notice) {
        tvNotice.setText(notice);
        tvNotice.setVisibility(VISIBLE);
    }

    /**
     * Reloads the room's messages; may be called from any thread.
     */
    public void refresh() {
        // post moves the reload onto the main thread, where the adapter's list may safely change.
        post(new Runnable() {
            @Override
            public void run() {
                loadMessages();
            }
        });
    }

    /**
     * Reloads and scrolls to the newest message; may be called from any thread.
     */
    public void refreshSelectLast() {
        post(new Runnable() {
            @Override
            public void run() {
                loadMessages();
                // An empty room would give position -1, so the scroll is skipped.
                if (!messages.isEmpty()) {
                    recyclerView.scrollToPosition(messages.size() - 1);
                }
            }
        });
    }

    private void loadMessages() {
        // The list is cleared first, so with no room id or no conversation it ends up empty.
        messages.clear();
        if (chatroomId != null) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatroomId);
            if (conversation != null) {
                for (EMMessage message : conversation.getAllMessages()) {
                    // Only text bodies are kept, because onBindViewHolder casts each body to
                    // EMTextMessageBody.
                    if (message.getBody() instanceof EMTextMessageBody) {
                        messages.add(message);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public interface MessageViewListener {
        void onMessageSend(String content);
    }

    /**
     * One line per message: "sender: text".
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item layout's root must be a TextView, since onBindViewHolder casts itemView to
            // one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_room_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EMMessage message = messages.get(position);
            // The sender label comes from the sendName attribute. Without it the row shows just
            // the text, for example "hi" rather than "host：hi".
            String name = message.getStringAttribute("sendName", "");
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            ((TextView) holder.itemView).setText(TextUtils.isEmpty(name) ? text : name + "：" + text);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
