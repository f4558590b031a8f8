/*
 * Route carrying five strings, pic, name, time, channel and notice, passed to the constructor in
 * that order and never changed afterward. Because all five share one type, swapping two arguments
 * still compiles but shows the wrong values on the target page.
 */
package com.lorrilia.exhibition.router;

public class RouterCreatePreViewSuccess extends AbstractRouter {
    public static final String PATH = "/path/RouterCreatePreViewSuccess";
    private String pic;
    private String name;
    private String time;
    private String channel;
    private String notice;

    public RouterCreatePreViewSuccess(String pic, String name, String time, String channel, String notice) {
        this.pic = pic;
        this.name = name;
        this.time = time;
        this.channel = channel;
        this.notice = notice;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getChannel() {
        return channel;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
