package com.lorrilia.exhibition.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把（未显示的）View 按内容大小测量、布局后画成 Bitmap
 */
public class BitmapUtil {

    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take whatever size its content wants.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // Without a layout pass the view has no bounds, so draw would paint nothing.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap throws on a zero width or height, so an empty view still gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
