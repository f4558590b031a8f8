/*
 * Route carrying a string unicode and an int type, both fixed at construction and read by the
 * target page after the router arrives as the ROUTER extra.
 */
package com.lorrilia.exhibition.router;

public class RouterContractsList extends AbstractRouter {
    public static final String PATH = "/path/RouterContractsList";
    private String unicode;
    private int type;

    public RouterContractsList(String unicode, int type) {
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
