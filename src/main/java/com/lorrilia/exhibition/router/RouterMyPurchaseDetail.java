package com.lorrilia.exhibition.router;

/**
 * Carries no data, so only PATH distinguishes this destination.
 */
public class RouterMyPurchaseDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterMyPurchaseDetail";

    @Override
    public String getPath() {
        return PATH;
    }
}
