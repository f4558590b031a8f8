package com.lorrilia.exhibition.mvp.entity;

/**
 * Profile fields the settings screens send (avatar, user name).
 */
public class MainInfoDTO {

    private String avatar;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
