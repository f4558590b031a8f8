/*
 * Returns a view's width, measuring it first if layout has not given it one yet.
 */
package com.lorrilia.exhibition.utils;

import android.view.View;

/**
 * View 尺寸
 */
public class ViewUtil {

    /**
     * 宽度：已布局的取实际宽度，未布局的先按内容测量
     */
    public static int getViewWidth(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        // UNSPECIFIED in both directions yields the width the content asks for with no parent
        // limit; only the measured size changes.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
