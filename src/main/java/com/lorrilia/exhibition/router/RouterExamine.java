package com.lorrilia.exhibition.router;

/**
 * Carries nothing but its fixed PATH to the target screen.
 */
public class RouterExamine extends AbstractRouter {
    public static final String PATH = "/path/RouterExamine";

    @Override
    public String getPath() {
        return PATH;
    }
}
