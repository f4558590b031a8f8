/*
 * Route to PATH keyed by a unicode string, with an optional int type.
 */
package com.lorrilia.exhibition.router;

public class RouterMeetingDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterMeetingDetail";
    private String unicode;
    private int type;

    /**
     * Leaves type at 0, so getType cannot tell this form apart from an explicit 0.
     */
    public RouterMeetingDetail(String unicode) {
        this.unicode = unicode;
    }

    public RouterMeetingDetail(String unicode, int type) {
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
