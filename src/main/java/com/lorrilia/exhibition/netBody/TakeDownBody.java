/*
 * Request body that sets the status of the tender named by unicode.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Takes a tender offline or puts it back.
 */
public class TakeDownBody {

    private String unicode;
    /**
     * Defaults to 0 when unset; this class does not check its value.
     */
    private int status;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
