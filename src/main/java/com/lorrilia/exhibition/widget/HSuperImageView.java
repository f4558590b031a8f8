package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture element of a poster being edited: shows its bitmap stretched over the element's frame.
 */
public class HSuperImageView extends ImageView {

    public HSuperImageView(Context context) {
        this(context, null);
    }

    public HSuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    /**
     * left and top are where the screen placed the element; its layout params already hold them.
     */
    public void setBitmap(Bitmap bitmap, int left, int top) {
        setImageBitmap(bitmap);
    }
}
