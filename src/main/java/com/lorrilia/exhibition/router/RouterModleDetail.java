/*
 * Route descriptor with a fixed path that holds a unicode string and an int type.
 */
package com.lorrilia.exhibition.router;

public class RouterModleDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterModleDetail";
    private String unicode;
    private int type;


    public RouterModleDetail(String unicode, int type) {
        this.unicode = unicode;
        this.type = type;
    }

    /**
     * type stays 0, which gives the same state as new RouterModleDetail(unicode, 0).
     */
    public RouterModleDetail(String unicode) {
        this.unicode = unicode;
    }


    public String getUnicode() {
        return unicode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
