/*
 * Route to PATH that exposes videoUrl and unicode through getters, and returns PATH from getPath.
 */
package com.lorrilia.exhibition.router;

public class RouterPlayer extends AbstractRouter {
    public static final String PATH = "/path/RouterPlayer";
    private String videoUrl;
    private String unicode;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
