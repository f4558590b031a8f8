package com.lorrilia.exhibition.router;

/**
 * Has no payload; only PATH selects the destination screen.
 */
public class RouterLiveEnd extends AbstractRouter {
    public static final String PATH = "/path/RouterLiveEnd";

    @Override
    public String getPath() {
        return PATH;
    }
}
