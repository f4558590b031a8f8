/*
 * Route to the page registered under PATH, carrying one int type that is set once in the
 * constructor.
 */
package com.lorrilia.exhibition.router;

public class RouterBulidSignup extends AbstractRouter {
    public static final String PATH = "/path/RouterBulidSignup";
    private int type;

    public RouterBulidSignup(int type) {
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
