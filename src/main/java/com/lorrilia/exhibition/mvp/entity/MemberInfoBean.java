/*
 * Plain holder for a member's code, user name, avatar, company name and logo, and an int role id,
 * all read and written through direct accessors.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * Public profile of a member looked up by code (chat partners).
 */
public class MemberInfoBean {

    /**
     * Identifier string; nothing here checks that it is non-null.
     */
    private String memunicode;
    private String userName;
    /**
     * avatar and companyLogo are separate image strings, and either may be null.
     */
    private String avatar;
    private String companyName;
    private String companyLogo;
    /**
     * Int that reads 0 when never set; unlike LocationEntity's bizVO, no role name is kept
     * alongside it.
     */
    private int roleId;

    public String getMemunicode() {
        return memunicode;
    }

    public void setMemunicode(String memunicode) {
        this.memunicode = memunicode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
