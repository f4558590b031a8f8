/*
 * Route descriptor with a fixed path that holds a unicode string, an int status and an audit flag,
 * filled by one of three constructors.
 */
package com.lorrilia.exhibition.router;

public class RouterGoodsDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterGoodsDetail";
    private String unicode;
    private int status;

    /**
     * Read through isAudit and written through setAudit, and false unless given.
     */
    private boolean isAudit;

    /**
     * isAudit keeps its default false here.
     */
    public RouterGoodsDetail(String unicode, int status) {
        this.unicode = unicode;
        this.status = status;
    }

    public RouterGoodsDetail(String unicode, int status, boolean isAudit) {
        this.unicode = unicode;
        this.status = status;
        this.isAudit=isAudit;
    }


    /**
     * status stays 0 and isAudit stays false, which is the same state as the two-argument form
     * called with status 0.
     */
    public RouterGoodsDetail(String unicode) {
        this.unicode = unicode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }


    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
