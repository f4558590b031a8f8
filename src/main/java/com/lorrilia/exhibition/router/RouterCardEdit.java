/*
 * Route descriptor with a fixed path that holds one MyCardInfoEntity.MemberCardVOBean given at
 * construction.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;

public class RouterCardEdit extends AbstractRouter {
    public static final String PATH = "/path/RouterCardEdit";
    private MyCardInfoEntity.MemberCardVOBean memberCardVOBean;

    /**
     * This is the only constructor, so every instance starts with the bean the caller passed;
     * nothing checks it for null.
     */
    public RouterCardEdit(MyCardInfoEntity.MemberCardVOBean memberCardVOBean) {
        this.memberCardVOBean = memberCardVOBean;
    }

    public MyCardInfoEntity.MemberCardVOBean getMemberCardVOBean() {
        return memberCardVOBean;
    }

    public void setMemberCardVOBean(MyCardInfoEntity.MemberCardVOBean memberCardVOBean) {
        this.memberCardVOBean = memberCardVOBean;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
