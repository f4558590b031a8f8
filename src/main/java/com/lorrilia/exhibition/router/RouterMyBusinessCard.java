package com.lorrilia.exhibition.router;

/**
 * Carries no payload; the PATH string alone picks the screen.
 */
public class RouterMyBusinessCard extends AbstractRouter {
    public static final String PATH = "/path/RouterMyBusinessCard";

    @Override
    public String getPath() {
        return PATH;
    }
}
