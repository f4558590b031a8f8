package com.lorrilia.exhibition.router;

/**
 * Has no payload fields; the target is identified by PATH alone.
 */
public class RouterCardHolder extends AbstractRouter {
    public static final String PATH = "/path/RouterCardHolder";

    @Override
    public String getPath() {
        return PATH;
    }
}
