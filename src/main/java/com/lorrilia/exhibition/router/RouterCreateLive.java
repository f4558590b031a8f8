/*
 * Route carrying an int type and an optional string unicode to the page registered under PATH.
 */
package com.lorrilia.exhibition.router;

public class RouterCreateLive extends AbstractRouter {
    public static final String PATH = "/path/RouterCreateLive";
    private int type;
    private String unicode;

    /**
     * With only a type given, unicode stays null, so getUnicode returns null.
     */
    public RouterCreateLive(int type) {
        this.type = type;
    }

    public RouterCreateLive(int type, String unicode) {
        this.type = type;
        this.unicode = unicode;
    }

    public int getType() {
        return type;
    }

    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
