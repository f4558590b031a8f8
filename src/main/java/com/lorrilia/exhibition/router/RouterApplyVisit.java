/*
 * Route carrying a single int type to the page registered under PATH, with the value fixed at
 * construction.
 */
package com.lorrilia.exhibition.router;

public class RouterApplyVisit extends AbstractRouter {
    public static final String PATH = "/path/RouterApplyVisit";
    private int type;

    public RouterApplyVisit(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
