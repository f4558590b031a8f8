/*
 * Holds the login reply: an int code, a message, and a data part with two token strings.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 登录结果（不在 BaseResponse 中）：code 0 为成功 */
public class LoginInfo {
    /**
     * Defaults to 0 when never set, the same value the class comment gives for success, so an
     * unset reply reads as successful.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so reading tokens through getData() needs a null check.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The field names keep their underscores, and the accessors mirror them as getAccess_token
         * and getRefresh_token.
         */
        private String access_token;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }
}
