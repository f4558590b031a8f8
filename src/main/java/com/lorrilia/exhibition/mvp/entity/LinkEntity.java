/*
 * Plain holder for a link's display text and target url; both start null, and the accessors read
 * and assign them directly.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 相关报道链接 */
public class LinkEntity {
    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
