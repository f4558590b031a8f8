/*
 * Route carrying one string unicode, fixed at construction, to the page registered under PATH.
 */
package com.lorrilia.exhibition.router;

public class RouterComment extends AbstractRouter {
    public static final String PATH = "/path/RouterComment";
    private String unicode;

    public RouterComment(String unicode) {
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
