/*
 * Route to PATH holding an rtmpUrl, an int liveStreaming, a unicode and a roomId. The single
 * constructor takes all four together.
 */
package com.lorrilia.exhibition.router;

public class RouterLivePlayer extends AbstractRouter {
    public static final String PATH = "/path/RouterLivePlayer";
    private String rtmpUrl;
    private int liveStreaming;
    private String unicode;
    private String roomId;

    /**
     * rtmpUrl, unicode and roomId are all strings, so arguments passed in the wrong order still
     * compile but change the route.
     */
    public RouterLivePlayer(String rtmpUrl, int liveStreaming, String unicode, String roomId) {
        this.rtmpUrl = rtmpUrl;
        this.liveStreaming = liveStreaming;
        this.unicode = unicode;
        this.roomId = roomId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public int getLiveStreaming() {
        return liveStreaming;
    }

    public String getUnicode() {
        return unicode;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
