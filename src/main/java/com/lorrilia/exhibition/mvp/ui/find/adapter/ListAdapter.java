/*
 * Shows the messages of one chat conversation as coloured "nickname:text" lines. Rows are bound
 * from an array snapshot of the conversation's messages, taken at construction and taken again by
 * refresh, not from the live list. Each message is found by position and its sender mapped to a
 * display name. Spans then colour the name white and colour the text by whether the current user
 * sent it.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.livechat.DemoHelper;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Only ever replaced as a whole array, and after construction only on the UI thread, so
     * getItemCount and onBindViewHolder read the same snapshot.
     */
    private EMMessage[] messages = null;
    EMConversation conversation;

    public ListAdapter(Context context, EMConversation conversation) {
        super();
        mContext = context;
        messages = conversation.getAllMessages().toArray(new EMMessage[0]);
        this.conversation = conversation;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_living,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EMMessage message = messages[position];
        final String nickname;
        String username = message.getFrom();
        nickname = DemoHelper.getNickName(username);
        // True when the current user sent the message; it chooses the colour of the message text.
        final boolean mMsg = EMClient.getInstance().getCurrentUser().equals(username);

        // Only text bodies are written to the row.
        if (message.getBody() instanceof EMTextMessageBody) {
            message.ext();
            String extMsg = ((EMTextMessageBody) message.getBody()).getMessage();
            showText(holder.name,nickname,mMsg,extMsg);
        }
    }

    @Override
    public int getItemCount() {
        return messages.length;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView content;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            content = view.findViewById(R.id.content);
        }
    }
    /**
     * The array swap and notifyDataSetChanged are both posted to the UI thread, so this can
     * be called from any thread, but mContext must be an Activity.
     */
    public void refresh(){
        // The copy is made on the calling thread; only the assignment and the change notification
        // run on the UI thread.
        final EMMessage[] snapshot = conversation.getAllMessages().toArray(new EMMessage[0]);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messages = snapshot;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The spans split at nickName.length() + 1. For nickname Ann and text hi, the string Ann:hi
     * has [0, 4) in white, colon included, and [4, 6) in the sender colour. The result goes into
     * the holder's name view.
     */
    private void showText(TextView name,String nickName, boolean mMsg, String txt) {
        StringBuilder sb = new StringBuilder();
        sb.append(nickName);
        sb.append(":");
        sb.append(txt);
        SpannableString ssb = new SpannableString(sb.toString());
        ssb.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.white)), 0, nickName.length() + 1
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(
                mMsg ? ContextCompat.getColor(mContext, R.color.color_room_my_msg) :
                        Color.parseColor("#FFC700")), nickName.length() + 1, sb.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setText(ssb);
    }
}
