/*
 * Hands the phone number or email string to PhoneFormatCheckUtils and returns its match result
 * unchanged.
 */
package com.lorrilia.exhibition.utils;

/**
 * 账号格式校验
 */
public class CheckUtil {

    public static boolean checkPhone(String phone) {
        return PhoneFormatCheckUtils.matchesPhoneNumber(phone);
    }

    public static boolean checkEmail(String email) {
        return PhoneFormatCheckUtils.matchesEmail(email);
    }
}
