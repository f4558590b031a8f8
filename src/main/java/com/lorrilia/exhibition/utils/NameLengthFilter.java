/*
 * Caps text by weighted length, where chars below U+2E80 count 1 and all others count 2. filter
 * uses length to measure the old text that survives the edit, then trims the new input to the
 * space left.
 */
package com.lorrilia.exhibition.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入长度限制：中文（及其它全角字符）算 2 个长度，其余算 1 个，总长不超过 maxLength
 */
public class NameLengthFilter implements InputFilter {
    private final int mMaxLength;

    public NameLengthFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    /**
     * Example: with max 10 and 4 kept, room is 6, so typing "你好吗呀" stops at 呀 (used 8) and keeps
     * "你好吗". A room of 0 or less gives an empty result.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 保留下来的原有文字长度
        int keep = length(dest, 0, dstart) + length(dest, dend, dest.length());
        int room = mMaxLength - keep;
        int used = 0;
        for (int i = start; i < end; i++) {
            used += charLength(source.charAt(i));
            if (used > room) {
                // 放不下的部分丢掉；i 之前的可以放下（不拆开代理对）
                if (i > start && Character.isHighSurrogate(source.charAt(i - 1))) {
                    i--;
                }
                return source.subSequence(start, i);
            }
        }
        // Null tells the view to accept the input unchanged.
        return null;
    }

    static int length(CharSequence s, int from, int to) {
        int len = 0;
        for (int i = from; i < to; i++) {
            len += charLength(s.charAt(i));
        }
        return len;
    }

    private static int charLength(char c) {
        return c < 0x2E80 ? 1 : 2;
    }
}
