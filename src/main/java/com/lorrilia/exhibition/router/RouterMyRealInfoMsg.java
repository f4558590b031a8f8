/*
 * Route to PATH holding a unicode and an int type. The single constructor requires both, so
 * construction leaves neither at its default.
 */
package com.lorrilia.exhibition.router;

public class RouterMyRealInfoMsg extends AbstractRouter {
    public static final String PATH = "/path/RouterMyRealInfoMsg";
    private String unicode;
    private int type;

    public RouterMyRealInfoMsg(String unicode, int type) {
        this.unicode = unicode;
        this.type = type;
    }

    public String getUnicode() {
        return unicode;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
