/*
 * Route to PATH that carries a single unicode string. It is set in the constructor and returned as
 * is by getUnicode.
 */
package com.lorrilia.exhibition.router;

public class RouterLivePhoto extends AbstractRouter {
    public static final String PATH = "/path/RouterLivePhoto";
    private String unicode;

    public RouterLivePhoto(String unicode) {
        this.unicode = unicode;
    }

    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
