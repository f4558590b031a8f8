package com.lorrilia.exhibition.router;

/**
 * Has no payload; only PATH identifies where navigation goes.
 */
public class RouterMyExhibition extends AbstractRouter {
    public static final String PATH = "/path/RouterMyExhibition";


    @Override
    public String getPath() {
        return PATH;
    }
}
