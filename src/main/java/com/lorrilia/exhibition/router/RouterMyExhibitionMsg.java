/*
 * Route to PATH whose only payload is an int type, fixed in the constructor and read back through
 * getType.
 */
package com.lorrilia.exhibition.router;

public class RouterMyExhibitionMsg extends AbstractRouter {
    public static final String PATH = "/path/RouterMyExhibitionMsg";
    private int type;

    public RouterMyExhibitionMsg(int type) {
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
