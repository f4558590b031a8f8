/*
 * Holds the title, creation time and content of one message as three strings, each null until set;
 * createTime is kept as text and is neither parsed nor checked here.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * One system message.
 */
public class PostterDetailEntity {

    private String title;
    private String createTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
