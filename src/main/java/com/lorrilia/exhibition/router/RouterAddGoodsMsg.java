/*
 * Route to the page registered under PATH, carrying one string unicode that the target page reads
 * through getUnicode after the router arrives.
 */
package com.lorrilia.exhibition.router;

public class RouterAddGoodsMsg extends AbstractRouter {
    public static final String PATH = "/path/RouterAddGoodsMsg";
    private String unicode;

    public RouterAddGoodsMsg(String unicode) {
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
