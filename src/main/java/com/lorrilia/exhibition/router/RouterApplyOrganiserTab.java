/*
 * Route descriptor with the same shape as the organiser route but its own path. It holds an
 * ApplyRoleBody or an int type, one per constructor, and setters can change either field
 * afterwards.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.netBody.ApplyRoleBody;

public class RouterApplyOrganiserTab extends AbstractRouter {
    public static final String PATH = "/path/RouterApplyOrganiserTab";
    private ApplyRoleBody applyRoleBody;
    private int type;

    /**
     * type is left at 0 here, the same value a caller passing 0 to the int constructor would get.
     */
    public RouterApplyOrganiserTab(ApplyRoleBody applyRoleBody) {
        this.applyRoleBody = applyRoleBody;
    }

    /**
     * applyRoleBody stays null until setApplyRoleBody is called.
     */
    public RouterApplyOrganiserTab(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ApplyRoleBody getApplyRoleBody() {
        return applyRoleBody;
    }

    public void setApplyRoleBody(ApplyRoleBody applyRoleBody) {
        this.applyRoleBody = applyRoleBody;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
