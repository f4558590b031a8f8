/*
 * Route to PATH carrying one string, introduct, fixed at construction. getIntroduct returns it as
 * given, including null.
 */
package com.lorrilia.exhibition.router;

public class RouterIntroduct extends AbstractRouter {
    public static final String PATH = "/path/RouterIntroduct";
    private String introduct;

    public RouterIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public String getIntroduct() {
        return introduct;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
