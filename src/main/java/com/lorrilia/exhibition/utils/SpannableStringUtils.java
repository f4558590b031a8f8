/*
 * Builds styled text segment by segment: append records where the new segment starts, and each
 * set* call spans from there to the current end.
 */
package com.lorrilia.exhibition.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;

/**
 * 富文本拼接：每次 append 开始新的一段，之后的 set* 作用于这一段
 */
public class SpannableStringUtils {

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Start of the latest segment; before any append it is 0, so a set* call then covers all
         * text so far.
         */
        private int mStart;

        public Builder append(CharSequence text) {
            mStart = mBuilder.length();
            // Null appends nothing, leaving a zero-length segment for later set* calls.
            mBuilder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return setSpan(new ForegroundColorSpan(color));
        }

        /**
         * @param size 像素
         */
        public Builder setFontSize(int size) {
            return setSpan(new AbsoluteSizeSpan(size));
        }

        /**
         * 首行缩进 first 像素，其余行缩进 rest 像素
         */
        public Builder setLeadingMargin(int first, int rest) {
            return setSpan(new LeadingMarginSpan.Standard(first, rest));
        }

        /**
         * 这一段可点击（TextView 需设置 LinkMovementMethod）
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            return setSpan(clickSpan);
        }

        public SpannableStringBuilder create() {
            // Returns the live builder rather than a copy, so further appends change it.
            return mBuilder;
        }

        private Builder setSpan(Object span) {
            // EXCLUSIVE_EXCLUSIVE keeps later appends outside the span. Example: append("共"),
            // append("12"), setForegroundColor(c) colours chars 1 to 3, and a following
            // append("件") stays uncoloured.
            mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
