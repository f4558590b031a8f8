/*
 * Route descriptor with a fixed path that carries three int settings. The only constructor
 * requires all three, and setters can change them.
 */
package com.lorrilia.exhibition.router;

public class RouterCardPrivate extends AbstractRouter {
    public static final String PATH = "/path/RouterCardPrivate";

    private int isAgree; // 申请允许

    private int isSecret; // 是否加密

    private int isSerach; //是否允许被搜索


    /**
     * Values are stored as given with no range check. The order is isAgree, isSecret, isSerach,
     * and since all three are int, swapped arguments still compile.
     */
    public RouterCardPrivate(int isAgree, int isSecret, int isSerach) {
        this.isAgree = isAgree;
        this.isSecret = isSecret;
        this.isSerach = isSerach;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public int getIsSecret() {
        return isSecret;
    }

    public void setIsSecret(int isSecret) {
        this.isSecret = isSecret;
    }

    public int getIsSerach() {
        return isSerach;
    }

    public void setIsSerach(int isSerach) {
        this.isSerach = isSerach;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
