/*
 * Route descriptor with a fixed path that holds an int type and an ApplyRoleBody, both supplied by
 * its single constructor.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.netBody.ApplyRoleBody;

public class RouterCompanyInfo extends AbstractRouter {
    public static final String PATH = "/path/RouterCompanyInfo";
    private ApplyRoleBody applyRoleBody;
    private int type=-1;

    /**
     * Both values are stored unchecked, so applyRoleBody may be null and type takes whatever int
     * the caller passes.
     */
    public RouterCompanyInfo(int type,ApplyRoleBody applyRoleBody) {
        this.type = type;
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
