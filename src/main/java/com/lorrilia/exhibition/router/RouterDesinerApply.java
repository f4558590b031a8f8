package com.lorrilia.exhibition.router;

/**
 * Has no payload; navigation relies only on PATH.
 */
public class RouterDesinerApply extends AbstractRouter {
    public static final String PATH = "/path/RouterDesinerApply";

    @Override
    public String getPath() {
        return PATH;
    }
}
