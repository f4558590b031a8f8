/*
 * Route to PATH holding a unicode, an int type and a boolean mAudit. The single constructor
 * requires all three.
 */
package com.lorrilia.exhibition.router;

public class RouterYunExhibitionDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterYunExhibitionDetail";
    private String unicode;
    private int type;
    private boolean mAudit;

    public RouterYunExhibitionDetail(String unicode, int type, boolean mAudit) {
        this.unicode = unicode;
        this.type = type;
        this.mAudit = mAudit;
    }

    public String getUnicode() {
        return unicode;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the mAudit value given to the constructor.
     */
    public boolean ismAudit() {
        return mAudit;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
