/*
 * Route to PATH carrying a phone string and, depending on the constructor used, an int type or a
 * noMoreNeedCode flag.
 */
package com.lorrilia.exhibition.router;

public class RouterRegist extends AbstractRouter {
    public static final String PATH = "/path/RouterRegist";
    private String phone;
    private int type;
    private boolean noMoreNeedCode;

    /**
     * Phone only: type stays 0 and isNoMoreNeedCode returns false.
     */
    public RouterRegist(String phone) {
        this.phone = phone;
    }

    /**
     * Sets the flag but leaves type at 0.
     */
    public RouterRegist(String phone, boolean noMoreNeedCode) {
        this.phone = phone;
        this.noMoreNeedCode = noMoreNeedCode;
    }

    /**
     * Sets type but leaves noMoreNeedCode false.
     */
    public RouterRegist(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public boolean isNoMoreNeedCode() {
        return noMoreNeedCode;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
