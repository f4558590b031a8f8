/*
 * Route descriptor whose getPath returns a fixed path string and which carries either an
 * ApplyRoleBody or an int type, depending on the constructor used. Setters let a caller fill the
 * other field later.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.netBody.ApplyRoleBody;

public class RouterApplyOrganiser extends AbstractRouter {
    public static final String PATH = "/path/RouterApplyOrganiser";
    private ApplyRoleBody applyRoleBody;
    private int type;

    /**
     * Built this way, type keeps the int default 0, so getType alone cannot tell this apart from
     * new RouterApplyOrganiser(0).
     */
    public RouterApplyOrganiser(ApplyRoleBody applyRoleBody) {
        this.applyRoleBody = applyRoleBody;
    }

    /**
     * applyRoleBody stays null when built this way.
     */
    public RouterApplyOrganiser(int type) {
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
