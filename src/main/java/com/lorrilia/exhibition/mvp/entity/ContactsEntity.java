/*
 * Holds one contact row: an int type, an int drawable, a tip String and the content String.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 名片页联系方式的一行（type：1 手机，2 座机，3 邮箱） */
public class ContactsEntity {
    /**
     * Values other than the three listed are not rejected here; an unset type reads as 0, which
     * matches none of them.
     */
    private int type;
    private int drawable;
    private String tip;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
