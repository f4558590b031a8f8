/*
 * Route whose PATH string differs from the class name, so its target is whatever page is
 * registered under that path. It carries four strings fixed at construction, with no null checks,
 * and exposes them through getters.
 */
package com.lorrilia.exhibition.router;

public class RouterChat extends AbstractRouter {
    public static final String PATH = "/path/RouterNegotiation";
    private String userId;
    private String name;
    private String picUrl;
    private String companyName;

    public RouterChat(String userId, String name, String picUrl, String companyName) {
        this.userId = userId;
        this.name = name;
        this.picUrl = picUrl;
        this.companyName = companyName;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
