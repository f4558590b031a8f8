package com.lorrilia.exhibition.router;

/**
 * Carries no arguments; the fixed PATH is all it supplies.
 */
public class RouterMyConference extends AbstractRouter {
    public static final String PATH = "/path/RouterMyConference";

    @Override
    public String getPath() {
        return PATH;
    }
}
