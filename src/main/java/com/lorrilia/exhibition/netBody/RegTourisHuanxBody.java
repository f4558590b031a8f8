/*
 * Request body for registering a guest account with the IM server; the constructor sets all three
 * fields.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Registers a guest with the IM server; the reply's data is the guest's code.
 */
public class RegTourisHuanxBody {

    private String username;
    private String password;
    private String nickname;

    /**
     * Three String parameters in the order username, password, nickname; swapping them still
     * compiles.
     */
    public RegTourisHuanxBody(String username, String password, String nickname) {
        this.username = username;
        this.password = password;
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
