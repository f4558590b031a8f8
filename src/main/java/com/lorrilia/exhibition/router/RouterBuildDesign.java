/*
 * Route descriptor with no arguments, where getPath returns the fixed PATH constant.
 */
package com.lorrilia.exhibition.router;

public class RouterBuildDesign extends AbstractRouter {
    public static final String PATH = "/path/RouterBuildDesign";

    @Override
    public String getPath() {
        return PATH;
    }
}
