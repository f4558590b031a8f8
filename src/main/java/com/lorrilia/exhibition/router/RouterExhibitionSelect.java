/*
 * Route to PATH that carries a type, a status and a unicode. All three are set in the constructor
 * and have no setters. BaseActivity.getExtra casts the Router.EXTRA extra to a requested class
 * such as this one.
 */
package com.lorrilia.exhibition.router;

public class RouterExhibitionSelect extends AbstractRouter {
    public static final String PATH = "/path/RouterExhibitionSelect";
    private int type;
    private int status;
    private String unicode;

    public RouterExhibitionSelect(int type, int status, String unicode) {
        this.type = type;
        this.status = status;
        this.unicode = unicode;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
