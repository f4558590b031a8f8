/*
 * Route to PATH carrying one unicode string, passed to the constructor and returned unchanged by
 * getUnicode.
 */
package com.lorrilia.exhibition.router;

public class RouterPreviewDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterPreviewDetail";
    private String unicode;

    public RouterPreviewDetail(String unicode) {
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
