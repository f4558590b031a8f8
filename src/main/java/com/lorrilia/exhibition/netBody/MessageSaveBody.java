/*
 * Two-string holder filled only through setters. lastMessage and toMemberCode start null and are
 * not checked for being empty.
 */
package com.lorrilia.exhibition.netBody;

public class MessageSaveBody {

    private String lastMessage;
    private String toMemberCode;

    public String getToMemberCode() {
        return toMemberCode;
    }

    public void setToMemberCode(String toMemberCode) {
        this.toMemberCode = toMemberCode;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }
}
