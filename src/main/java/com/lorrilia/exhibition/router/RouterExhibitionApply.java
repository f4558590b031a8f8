/*
 * Route carrying an int type followed by three strings, unicode, title and time, all fixed at
 * construction. The three strings share one type, so only their argument order tells them apart.
 */
package com.lorrilia.exhibition.router;

public class RouterExhibitionApply extends AbstractRouter {
    public static final String PATH = "/path/RouterExhibitionApply";
    private int type;
    private String unicode;
    private String title;
    private String time;

    public RouterExhibitionApply(int type, String unicode, String title, String time) {
        this.type = type;
        this.unicode = unicode;
        this.title = title;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public String getUnicode() {
        return unicode;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
