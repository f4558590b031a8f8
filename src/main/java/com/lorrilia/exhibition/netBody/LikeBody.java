/*
 * Single-string holder with no constructor; memunicode is null until setMemunicode is called.
 */
package com.lorrilia.exhibition.netBody;

public class LikeBody {

    /**
     * memunicode : ceshi123
     */

    private String memunicode;

    public String getMemunicode() {
        return memunicode;
    }

    public void setMemunicode(String memunicode) {
        this.memunicode = memunicode;
    }
}
