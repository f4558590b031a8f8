package com.lorrilia.exhibition.router;

/**
 * Carries no data; PATH alone names the destination here.
 */
public class RouterLookLive extends AbstractRouter {
    public static final String PATH = "/path/RouterLookLive";

    @Override
    public String getPath() {
        return PATH;
    }
}
