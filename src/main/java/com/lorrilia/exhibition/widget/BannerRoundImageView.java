/*
 * Draws an ImageView clipped to a rectangle whose corners are rounded with a 15-pixel radius.
 * onLayout stores the current size, and onDraw builds the clip path from it before the image is
 * drawn, so the corners follow the latest layout. Below API 18 the view uses a software layer,
 * because clipPath is not supported by hardware acceleration there.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class BannerRoundImageView extends ImageView {

    /**
     * Width and height in pixels, set in onLayout and read by onDraw; both stay 0 until the first
     * layout.
     */
    float width;
    float height;

    public BannerRoundImageView(Context context) {
        this(context,null);
        init(context, null);
    }

    public BannerRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        init(context, attrs);
    }

    public BannerRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is clipped only when both sides exceed the corner size. For a 300x150 view, the
        // straight edges run from 15 to 285 and from 15 to 135, and each corner is a quadratic
        // curve whose control point is the real corner.
        if ( width >= 15F && height >15) {
            Path path = new Path();
            path.moveTo(15, 0);
            path.lineTo(width - 15, 0);
            path.quadTo(width, 0, width, 15);
            path.lineTo(width, height - 15);
            path.quadTo(width, height, width - 15, height);
            path.lineTo(15, height);
            path.quadTo(0, height, 0, height - 15);
            path.lineTo(0, 15);
            path.quadTo(0, 0, 15, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
