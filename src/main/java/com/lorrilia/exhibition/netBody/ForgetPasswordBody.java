/*
 * Request body for resetting a password by phone. The constructor sets all five Strings at once.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Password reset by phone and verify code.
 */
public class ForgetPasswordBody {

    private String code;
    private String mobile;
    private String password;
    /**
     * Not compared with password here, so a mismatch is sent as is.
     */
    private String re_password;
    private String securityCode;

    /**
     * All five parameters are Strings, so swapped arguments still compile; pass them in the order
     * code, mobile, password, re_password, securityCode.
     */
    public ForgetPasswordBody(String code, String mobile, String password, String re_password, String securityCode) {
        this.code = code;
        this.mobile = mobile;
        this.password = password;
        this.re_password = re_password;
        this.securityCode = securityCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRe_password() {
        return re_password;
    }

    public void setRe_password(String re_password) {
        this.re_password = re_password;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
