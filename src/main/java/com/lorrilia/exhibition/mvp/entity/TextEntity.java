/*
 * One text element for the poster editor: an int viewId, its text and a check flag. It is
 * Serializable, so instances can go through Java serialization.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/**
 * One text element of the poster being edited.
 */
public class TextEntity implements Serializable {

    /**
     * Reads 0 when never set, so a real view id of 0 cannot be told apart from unset.
     */
    private int viewId;
    private String text;
    /**
     * False until setCheck(true) is called.
     */
    private boolean check;

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
