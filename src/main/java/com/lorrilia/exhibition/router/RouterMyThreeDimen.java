package com.lorrilia.exhibition.router;

/**
 * Has no arguments; navigation is identified solely by PATH here.
 */
public class RouterMyThreeDimen extends AbstractRouter {
    public static final String PATH ="/path/RouterMyThreeDimen";

    @Override
    public String getPath() {
        return PATH;
    }
}
