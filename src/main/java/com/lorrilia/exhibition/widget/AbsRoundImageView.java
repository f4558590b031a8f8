package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view clipped to the shape built by {@link #initRoundPath()}, with an optional border drawn
 * along {@link #initBorderPath()}. Subclasses build both paths from the laid-out size.
 */
public abstract class AbsRoundImageView extends ImageView {

    /** 图片裁剪的形状 */
    protected Path roundPath = new Path();
    /** 边框的形状 */
    protected Path borderPath = new Path();
    /** 边框宽度，0 表示不画边框 */
    protected float borderWidth;
    protected int borderColor;
    private Paint borderPaint;

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // clipPath on a hardware canvas is only supported from API 18, so draw in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * No custom attributes are declared, so the border starts off (width 0, white).
     */
    protected void initAttrs(AttributeSet attrs) {
        borderWidth = 0;
        borderColor = Color.WHITE;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    protected abstract void initRoundPath();

    protected abstract void initBorderPath();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRoundPath();
        initBorderPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(roundPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0 && borderPaint != null) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
