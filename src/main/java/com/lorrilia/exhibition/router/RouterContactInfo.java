/*
 * Route descriptor with a fixed path that holds an ApplyRoleBody and an int type, with or without
 * the type.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.netBody.ApplyRoleBody;

public class RouterContactInfo extends AbstractRouter {
    public static final String PATH = "/path/RouterContactInfo";
    private ApplyRoleBody applyRoleBody;
    /**
     * getType returns -1 after the one-argument constructor, which shows that constructor was used
     * as long as callers never pass -1 themselves.
     */
    private int type=-1;

    public RouterContactInfo(int type, ApplyRoleBody applyRoleBody) {
        this.type = type;
        this.applyRoleBody = applyRoleBody;
    }

    /**
     * type keeps its initial -1 here.
     */
    public RouterContactInfo(ApplyRoleBody applyRoleBody) {
        this.applyRoleBody = applyRoleBody;
    }

    public ApplyRoleBody getApplyRoleBody() {
        return applyRoleBody;
    }

    public void setApplyRoleBody(ApplyRoleBody applyRoleBody) {
        this.applyRoleBody = applyRoleBody;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
