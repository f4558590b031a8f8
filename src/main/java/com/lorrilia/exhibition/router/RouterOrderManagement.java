package com.lorrilia.exhibition.router;

/**
 * Carries no payload fields; PATH alone determines the target.
 */
public class RouterOrderManagement extends AbstractRouter {
    public static final String PATH = "/path/RouterOrderManagement";

    @Override
    public String getPath() {
        return PATH;
    }
}
