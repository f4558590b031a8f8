package com.lorrilia.exhibition.router;

/**
 * Has no fields; the PATH constant alone selects this screen.
 */
public class RouterMyPurchase extends AbstractRouter {
    public static final String PATH = "/path/RouterMyPurchase";

    @Override
    public String getPath() {
        return PATH;
    }
}
