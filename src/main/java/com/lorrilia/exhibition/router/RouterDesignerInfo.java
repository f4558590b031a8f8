/*
 * Route descriptor with a fixed path that carries either an ApplyRoleBody or an introduct string,
 * one per constructor.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.netBody.ApplyRoleBody;

public class RouterDesignerInfo extends AbstractRouter {
    public static final String PATH = "/path/RouterDesignerInfo";
    private ApplyRoleBody applyRoleBody;
    private String introduct;

    /**
     * introduct stays null here.
     */
    public RouterDesignerInfo(ApplyRoleBody applyRoleBody) {
        this.applyRoleBody = applyRoleBody;
    }

    /**
     * applyRoleBody stays null here, so exactly one getter returns non-null unless a setter was
     * used or null was passed in.
     */
    public RouterDesignerInfo(String introduct) {
        this.introduct = introduct;
    }

    public ApplyRoleBody getApplyRoleBody() {
        return applyRoleBody;
    }

    public void setApplyRoleBody(ApplyRoleBody applyRoleBody) {
        this.applyRoleBody = applyRoleBody;
    }

    public String getIntroduct() {
        return introduct;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
