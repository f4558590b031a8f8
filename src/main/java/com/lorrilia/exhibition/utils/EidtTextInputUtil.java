/*
 * Three separate fixes for an amount field. Each one rewrites the EditText only when its rule is
 * broken, then puts the cursor at the end. Because setText fires the field's watchers again, the
 * rewritten text passes through the caller's checks once more.
 */
package com.lorrilia.exhibition.utils;

import android.widget.EditText;

/**
 * 金额输入规范，在 TextWatcher.onTextChanged 中调用
 */
public class EidtTextInputUtil {

    /**
     * 小数点后最多 places 位，多出的删掉
     */
    public static void limitInputPointPlaces(EditText editText, CharSequence s, int places) {
        String text = s.toString();
        int point = text.indexOf('.');
        // The count of digits after the point is length - point - 1. "3.456" with places 2 has 3
        // such digits, so it is cut to "3.45".
        if (point >= 0 && text.length() - point - 1 > places) {
            setText(editText, text.substring(0, point + places + 1));
        }
    }

    /**
     * 以小数点开头时前面补 0，如 ".5" 变成 "0.5"
     */
    public static void limitInputAddStratOneZero(EditText editText, CharSequence s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            setText(editText, "0" + text);
        }
    }

    /**
     * 去掉整数部分多余的前导 0，如 "00" 变成 "0"、"012" 变成 "12"
     */
    public static void limitInputClearStartMultiZero(EditText editText, CharSequence s) {
        String text = s.toString();
        // The charAt(1) check keeps "0.5" as it is. Only one leading zero is dropped per call, so
        // "002" becomes "02".
        if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
            setText(editText, text.substring(1));
        }
    }

    private static void setText(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(text.length());
    }
}
