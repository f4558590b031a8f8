package com.lorrilia.exhibition.netWork;

/**
 * 接口返回失败 (code 不为 0) 时抛出, MyObserver 交给 onFaile(code, message)
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
