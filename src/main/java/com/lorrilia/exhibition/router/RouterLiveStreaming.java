/*
 * Route to PATH holding a pushUrl, a roomId and a unicode, all fixed at construction.
 */
package com.lorrilia.exhibition.router;

public class RouterLiveStreaming extends AbstractRouter {
    public static final String PATH = "/path/RouterLiveStreaming";
    private String pushUrl;
    private String roomId;
    private String unicode;

    /**
     * All three parameters are strings, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    public RouterLiveStreaming(String pushUrl, String roomId, String unicode) {
        this.pushUrl = pushUrl;
        this.roomId = roomId;
        this.unicode = unicode;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
