/*
 * Route carrying one int type, fixed at construction, to the page registered under PATH.
 */
package com.lorrilia.exhibition.router;

public class RouterBeGoodAt extends AbstractRouter {
    public static final String PATH = "/path/RouterBeGoodAt";
    private int type;

    public RouterBeGoodAt(int type) {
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
