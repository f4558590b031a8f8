/*
 * Pairs a unicode string with an int current, both set through the only constructor. There is no
 * no-arg constructor, so every instance starts from two supplied values.
 */
package com.lorrilia.exhibition.netBody;

public class ExhibitsBean {


    /**
     * current : 1
     * unicode : ceshi123
     */

    private String unicode;
    private int current;

    public ExhibitsBean(String unicode, int current) {
        this.unicode = unicode;
        this.current = current;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
