package com.lorrilia.exhibition.mvp.entity;

/**
 * EventBus message carrying one string (a company unicode).
 */
public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
