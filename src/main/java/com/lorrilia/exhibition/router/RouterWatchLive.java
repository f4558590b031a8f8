/*
 * Route to PATH keyed by a unicode string, with optional int status and type.
 */
package com.lorrilia.exhibition.router;

public class RouterWatchLive extends AbstractRouter {
    public static final String PATH = "/path/RouterWatchLive";
    private String unicode;
    private int type;
    private int status;

    /**
     * Leaves status and type at 0. Status 0 matches the live value in the comment below; type 0 is
     * not among the values listed there.
     */
    public RouterWatchLive(String unicode) {
        this.unicode = unicode;
    }

    /**
     * status: 0 直播, 2 回放; type: 3 展览的直播, 4 会议的直播 (调用处的顺序)
     */
    public RouterWatchLive(String unicode, int status, int type) {
        // Parameters arrive as status then type, the reverse of the field order. So new
        // RouterWatchLive(u, 2, 4) stores status 2 and type 4.
        this.unicode = unicode;
        this.status = status;
        this.type = type;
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
