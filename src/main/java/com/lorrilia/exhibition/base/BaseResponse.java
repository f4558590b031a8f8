/*
 * Response envelope read from network replies; RxUtil compares code with its SUCCESS value and
 * unwraps data.
 */
package com.lorrilia.exhibition.base;

/**
 * 接口返回的统一外层: code 为 0 表示成功
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }
}
