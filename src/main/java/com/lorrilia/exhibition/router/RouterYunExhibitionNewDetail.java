/*
 * Route to PATH keyed by a unicode string, with an optional int type.
 */
package com.lorrilia.exhibition.router;

public class RouterYunExhibitionNewDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterYunExhibitionNewDetail";
    private String unicode;
    private int type;
    private boolean mAudit;

    /**
     * Leaves type at 0.
     */
    public RouterYunExhibitionNewDetail(String unicode) {
        this.unicode = unicode;
    }

    public RouterYunExhibitionNewDetail(String unicode, int type) {
        this.unicode = unicode;
        this.type = type;
    }

    public String getUnicode() {
        return unicode;
    }

    public int getType() {
        return type;
    }

    /**
     * No constructor here assigns mAudit, so this returns its default, false.
     */
    public boolean ismAudit() {
        return mAudit;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
