/*
 * Request body for adding virtual viewers to the live named by unicode.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Adds num virtual viewers to a live.
 */
public class SimulationBody {

    private String unicode;
    /**
     * Defaults to 0 when unset; no range check is made.
     */
    private int num;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
