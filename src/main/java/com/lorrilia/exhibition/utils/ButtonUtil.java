/*
 * Styles a TextView as a rounded button: red when enabled, grey when disabled. setTextViewEnabled
 * also switches whether it can be clicked.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * 按钮可用/不可用样式：可用为主题红色，不可用为灰色，圆角
 */
public class ButtonUtil {

    public static void setTextViewBackground(Context context, TextView textView, boolean enabled) {
        // A new drawable is built on each call, so views never share one background instance.
        GradientDrawable drawable = new GradientDrawable();
        // The radius comes from DensityUtils.dp2px(context, 25).
        drawable.setCornerRadius(DensityUtils.dp2px(context, 25));
        drawable.setColor(ContextCompat.getColor(context, enabled ? R.color.common_red : R.color.color_b9bfc2));
        textView.setBackground(drawable);
    }

    /**
     * setTextViewBackground alone changes only the colour. This method also calls setEnabled, so
     * the look and the clickability stay in step.
     */
    public static void setTextViewEnabled(Context context, TextView textView, boolean enabled) {
        setTextViewBackground(context, textView, enabled);
        textView.setEnabled(enabled);
    }
}
