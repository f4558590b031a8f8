package com.lorrilia.exhibition.router;

public class RouterWatchLive extends AbstractRouter {
    public static final String PATH = "/path/RouterWatchLive";
    private String unicode;
    private int type;
    private int status;

    public RouterWatchLive(String unicode) {
        this.unicode = unicode;
    }

    public RouterWatchLive(String unicode, int type, int status) {
        this.unicode = unicode;
        this.type = type;
        this.status = status;
    }

    public String getUnicode() {
        return unicode;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
