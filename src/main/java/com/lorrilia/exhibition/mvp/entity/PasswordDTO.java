/*
 * Bundles the old password, the new password and its repetition as three plain strings. This class
 * does not compare password with repassword or check oldpassword, and every field is null until
 * set.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * Password change request.
 */
public class PasswordDTO {

    private String oldpassword;
    private String password;
    private String repassword;

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }
}
