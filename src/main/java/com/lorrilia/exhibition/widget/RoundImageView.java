/*
 * Builds the two paths AbsRoundImageView uses for the image shape and its border, both rectangles
 * with 5dp corners at the view's current size.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Image view with rounded corners (5dp radius).
 */
public class RoundImageView extends AbsRoundImageView {

    private float radius;

    public RoundImageView(Context context) {
        this(context, null, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.initAttrs(attrs);
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        // Reads the width and height at call time, so a path built before a size change keeps the
        // old size.
        roundPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // Inset by half the border width on each side: borderWidth 4 on a 100px-wide view gives a
        // rectangle from 2 to 98.
        float half = 0.5f * borderWidth;
        borderPath.addRoundRect(new RectF(half, half, getWidth() - half, getHeight() - half), radius, radius, Path.Direction.CW);
    }
}
