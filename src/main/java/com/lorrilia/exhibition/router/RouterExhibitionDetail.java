/*
 * Route descriptor with a fixed path that holds a unicode string, an int type and an audit flag.
 * Three constructors each set a larger subset of these, and setters can change any of them.
 */
package com.lorrilia.exhibition.router;

public class RouterExhibitionDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterExhibitionDetail";

    private String unicode;
    private int type;
    /**
     * This stays false unless the three-argument constructor or setmAudit sets it.
     */
    private boolean mAudit;


    /**
     * mAudit keeps its default false here.
     */
    public RouterExhibitionDetail(String unicode, int type) {
        this.unicode = unicode;
        this.type = type;
    }

    public RouterExhibitionDetail(String unicode, int type, boolean audit) {
        this.unicode = unicode;
        this.type = type;
        mAudit = audit;
    }

    /**
     * type stays 0 and mAudit stays false; for example, new RouterExhibitionDetail("x") gives
     * getType() 0 and ismAudit() false.
     */
    public RouterExhibitionDetail(String unicode) {
        this.unicode = unicode;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean ismAudit() {
        return mAudit;
    }

    public void setmAudit(boolean mAudit) {
        this.mAudit = mAudit;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
