/*
 * Regex checks for mainland mobile numbers, e-mail addresses and passwords; each method returns
 * false for null instead of throwing.
 */
package com.lorrilia.exhibition.utils;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱、密码格式校验
 */
public class PhoneFormatCheckUtils {
    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** 6-18 位字母和数字的组合 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,18}$");

    public static boolean matchesPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean matchesEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean matchesPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
