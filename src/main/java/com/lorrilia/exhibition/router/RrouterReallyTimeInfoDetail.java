/*
 * Route to PATH keyed by a unicode string, with an optional int type.
 */
package com.lorrilia.exhibition.router;

public class RrouterReallyTimeInfoDetail extends AbstractRouter {
    public static final String PATH = "/path/RrouterReallyTimeInfo";
    private String unicode;
    private int type;

    /**
     * Leaves type at 0; use the two-argument form to pass any other type.
     */
    public RrouterReallyTimeInfoDetail(String unicode) {
        this.unicode = unicode;
    }

    public RrouterReallyTimeInfoDetail(String unicode, int type) {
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
