/*
 * Route to PATH whose only payload is an int type, set in the constructor and read back through
 * getType.
 */
package com.lorrilia.exhibition.router;

public class RouterExhibitorinterest extends AbstractRouter {
    public static final String PATH = "/path/RouterExhibitorinterest";
    private int type;

    public RouterExhibitorinterest(int type) {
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
