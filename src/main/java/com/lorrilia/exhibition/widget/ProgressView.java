/*
 * Draws a rounded grey track across the whole view and, over it, a red bar whose length is
 * progress divided by max. The setters only store the value and call postInvalidate, so the
 * drawing itself happens in onDraw on a later frame.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin horizontal progress bar. {@link #setProgressBar(int)} may be called from any thread.
 */
public class ProgressView extends View {

    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public void setProgressBar(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius gives fully round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // With max at zero or below, or no progress, only the track is drawn, which also keeps the
        // division away from a zero max.
        if (max > 0 && progress > 0) {
            // The ratio is capped at 1, so progress above max fills the whole track; width 200,
            // progress 30, max 100 gives a bar ending at 60.
            rect.right = getWidth() * Math.min(1f, (float) progress / max);
            paint.setColor(Color.parseColor("#C21F30"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
