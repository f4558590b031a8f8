package com.lorrilia.exhibition.mvp.entity;

/**
 * One tab of a tag bar: its text and the id the screen switches on.
 */
public class TabBean {

    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
