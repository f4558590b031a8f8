/*
 * Holds one comment as three Strings: username, content and createAt. createAt is kept as raw
 * text, so any sorting or formatting by time falls to the caller.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 直播回放评论 */
public class CommentEntity {
    private String username;
    private String content;
    private String createAt;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
