/*
 * Route to PATH carrying one phone string. It is set once in the constructor and returned
 * unchanged by getPhone.
 */
package com.lorrilia.exhibition.router;

public class RouterForgetPassword extends AbstractRouter {
    public static final String PATH = "/path/RouterForgetPassword";
    private String phone;

    public RouterForgetPassword(String phone) {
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
