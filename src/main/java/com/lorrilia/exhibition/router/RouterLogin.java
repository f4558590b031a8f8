/*
 * Route to PATH carrying one phone string. It is given to the constructor and handed back by
 * getPhone.
 */
package com.lorrilia.exhibition.router;

public class RouterLogin extends AbstractRouter {
    public static final String PATH = "/path/RouterLogin";
    private String phone;

    public RouterLogin(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
