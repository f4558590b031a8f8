/*
 * Attach it with addTextChangedListener; only afterTextChanged does any work. When cleaning
 * changes the text, the Editable is rewritten and the method returns. The rewrite fires
 * afterTextChanged again with text that is already clean, and that second pass notifies the
 * listener. setDigits returns this, so it can be chained after the constructor.
 */
package com.lorrilia.exhibition.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入限制：只保留数字和一个小数点，小数最多 digits 位，去掉多余的前导 0；
 * 每次变化把整理后的金额（空为 "0"）回调出去
 */
public class MoneyInputLimit implements TextWatcher {
    private final EditText mEditText;
    /**
     * Two decimal places by default. A value of 0 allows whole numbers only.
     */
    private int mDigits = 2;
    private onTextChangListenner mListener;

    public interface onTextChangListenner {
        void onTextChange(String dealMoney);
    }

    public MoneyInputLimit(EditText editText) {
        mEditText = editText;
    }

    public MoneyInputLimit setDigits(int digits) {
        mDigits = digits;
        return this;
    }

    public void setOnTextChangListenner(onTextChangListenner listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String money = limit(text, mDigits);
        // Comparing cleaned text to the current text ends the recursion: clean text passes
        // straight through to the listener.
        if (!money.equals(text)) {
            // 改写后会再次回调 afterTextChanged，届时再通知
            s.replace(0, s.length(), money);
            mEditText.setSelection(s.length());
            return;
        }
        if (mListener != null) {
            // 末尾的小数点不算："12." 回调 "12"
            String deal = money.endsWith(".") ? money.substring(0, money.length() - 1) : money;
            mListener.onTextChange(deal.isEmpty() ? "0" : deal);
        }
    }

    /**
     * 整理金额字符串：如 "00012.3456" 且 digits 为 2 时得到 "12.34"，".5" 得到 "0.5"
     */
    static String limit(String text, int digits) {
        // A single pass keeps digits and the first point. Any other character, any later point,
        // and any decimal beyond digits is dropped.
        StringBuilder sb = new StringBuilder();
        boolean hasPoint = false;
        int decimals = 0;
        for (char c : text.toCharArray()) {
            if (c == '.') {
                // A second point is skipped, so "1.2.3" becomes "1.23".
                if (hasPoint) {
                    continue;
                }
                // 不允许小数时小数点及之后的数字都不要
                hasPoint = true;
                // With digits 0, "12.5" gives "12". The point is dropped, but hasPoint stays set,
                // so decimals 0 >= 0 also discards the 5.
                if (digits > 0) {
                    if (sb.length() == 0) {
                        sb.append('0');
                    }
                    sb.append(c);
                }
            } else if (c >= '0' && c <= '9') {
                // Before the point, a lone 0 is replaced by the next digit, so "00012" collapses
                // step by step to "12".
                if (hasPoint) {
                    if (decimals >= digits) {
                        continue;
                    }
                    decimals++;
                } else if (sb.length() == 1 && sb.charAt(0) == '0') {
                    // 整数部分不能以 0 开头
                    sb.setLength(0);
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
