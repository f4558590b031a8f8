package com.lorrilia.exhibition.router;

/**
 * Has no data fields; routing relies only on its PATH.
 */
public class RouterMyCardExchange extends AbstractRouter {
    public static final String PATH = "/path/RouterMyCardExchange";

    @Override
    public String getPath() {
        return PATH;
    }
}
