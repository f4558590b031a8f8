/*
 * Route to PATH for a web page: a url and a title, plus optional type, unicode and membercode
 * strings.
 */
package com.lorrilia.exhibition.router;

public class RouterWebView extends AbstractRouter {
    public static final String PATH = "/path/RouterWebView";
    private String type;
    private String unicode;
    private String membercode;
    private String url;
    private String title;

    /**
     * Short form: type, unicode and membercode stay null.
     */
    public RouterWebView(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /**
     * All five parameters are strings, so order matters. url and title are fourth and fifth here,
     * but first and second in the two-argument form.
     */
    public RouterWebView(String type, String unicode, String membercode, String url, String title) {
        this.type = type;
        this.unicode = unicode;
        this.membercode = membercode;
        this.url = url;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getUnicode() {
        return unicode;
    }

    public String getMembercode() {
        return membercode;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
