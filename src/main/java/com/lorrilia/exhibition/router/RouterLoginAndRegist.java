/*
 * Route to PATH with an optional openid string and an int type.
 */
package com.lorrilia.exhibition.router;

public class RouterLoginAndRegist extends AbstractRouter {
    public static final String PATH = "/path/RouterLoginAndRegist";
    private String openid;
    private int type;

    /**
     * With no arguments, getType returns 0 and openid stays null.
     */
    public RouterLoginAndRegist() {
    }

    public RouterLoginAndRegist(String openid, int type) {
        this.openid = openid;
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
