/*
 * Converts dp and sp to pixels with the display density. Adding 0.5 before truncating rounds to
 * the nearest pixel, so 10 dp at density 1.75 gives 18 px.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
