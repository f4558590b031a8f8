package com.lorrilia.exhibition.router;

/**
 * Has no arguments; only the PATH constant routes to this screen.
 */
public class RouterMain extends AbstractRouter {
    public static final String PATH = "/path/RouterMain";

    @Override
    public String getPath() {
        return PATH;
    }
}
