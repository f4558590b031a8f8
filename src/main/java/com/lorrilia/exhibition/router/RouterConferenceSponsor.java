/*
 * Route carrying a single int type to the page registered under PATH; the value cannot change
 * after construction.
 */
package com.lorrilia.exhibition.router;

public class RouterConferenceSponsor extends AbstractRouter {
    public static final String PATH = "/path/RouterConferenceSponsor";
    private int type;

    public RouterConferenceSponsor(int type) {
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
