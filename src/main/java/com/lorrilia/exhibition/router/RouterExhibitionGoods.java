/*
 * Route carrying unicode first and type second, both fixed at construction and read back through
 * getters by the page registered under PATH.
 */
package com.lorrilia.exhibition.router;

public class RouterExhibitionGoods extends AbstractRouter {
    public static final String PATH = "/path/RouterExhibitionGoods";
    private String unicode;
    private int type;

    public RouterExhibitionGoods(String unicode, int type) {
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
