/*
 * Route descriptor with a fixed path. Every constructor sets memberCode, and depending on which
 * one is used, the descriptor may also carry a role id or a PersonalPageCardBean.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.mvp.entity.PersonalPageCardBean;

public class RouterPersonalPage extends AbstractRouter {
    public static final String PATH = "/path/RouterPersonalPage";
    private String memberCode;
    /**
     * Exposed through getPersonalPageCardBean and setPersonalPageCardBean, whose names drop the m
     * prefix.
     */
    private PersonalPageCardBean mPersonalPageCardBean;
    private int roleId;

    /**
     * roleId stays 0 and the card bean stays null here.
     */
    public RouterPersonalPage(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * This takes roleId first, unlike the other constructors, which put memberCode first; the card
     * bean stays null.
     */
    public RouterPersonalPage(int roleId, String memberCode) {
        this.memberCode = memberCode;
        this.roleId = roleId;
    }

    /**
     * roleId stays 0 here.
     */
    public RouterPersonalPage(String memberCode, PersonalPageCardBean personalPageCardBean) {
        this.memberCode = memberCode;
        this.mPersonalPageCardBean = personalPageCardBean;
    }


    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public PersonalPageCardBean getPersonalPageCardBean() {
        return mPersonalPageCardBean;
    }

    public void setPersonalPageCardBean(PersonalPageCardBean mPersonalPageCardBean) {
        this.mPersonalPageCardBean = mPersonalPageCardBean;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    @Override
    public String getPath() {
        return PATH;
    }

}
