// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * 一条消息：发送方、接收方（用户名或聊天室 id）、内容和扩展属性。
 */
public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    /**
     * Only single chat and chat room exist here; the SDK's ChatType also has GroupChat.
     */
    public enum ChatType {
        Chat, ChatRoom
    }

    private final long msgTime;
    private final Type type;
    private final EMMessageBody body;
    private String from;
    private final String to;
    private ChatType chatType = ChatType.Chat;
    private final Map<String, Object> attributes = new HashMap<>();
    private volatile boolean unread;
    private volatile EMCallBack statusCallback;

    private EMMessage(long msgTime, Type type, EMMessageBody body, String from, String to) {
        this.msgTime = msgTime;
        this.type = type;
        this.body = body;
        this.from = from;
        this.to = to;
    }

    /**
     * 新建一条文本消息，发送方是当前登录用户。
     */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(System.currentTimeMillis(), Type.TXT,
                new EMTextMessageBody(content), EMClient.getInstance().getCurrentUser(), to);
    }

    /**
     * 接收方那一份：同一条消息，未读。
     */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(msgTime, type, body, from, to);
        copy.chatType = chatType;
        synchronized (attributes) {
            copy.attributes.putAll(attributes);
        }
        copy.unread = true;
        return copy;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    public void setAttribute(String key, String value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, int value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, boolean value) {
        putAttribute(key, value);
    }

    private void putAttribute(String key, Object value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    private Object attribute(String key) {
        synchronized (attributes) {
            return attributes.get(key);
        }
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attribute(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String key) throws HyphenateException {
        Object value = attribute(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        throw new HyphenateException(EMError.ATTRIBUTE_NOT_FOUND, "no int attribute " + key);
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attribute(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attribute(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * 扩展属性的副本。
     */
    public Map<String, Object> ext() {
        synchronized (attributes) {
            return new HashMap<>(attributes);
        }
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
