package com.lorrilia.exhibition.livechat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Barrage of the live room: each text flies once across the view from right to left, on one of a
 * few lines in turn.
 */
public class SingleBarrageView extends FrameLayout {

    private static final int LINES = 3;
    private static final long DURATION = 6000;
    /**
     * The line for the next text, cycling through 0 to LINES - 1.
     */
    private int nextLine;

    public SingleBarrageView(Context context) {
        this(context, null);
    }

    public SingleBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrage(String text) {
        final TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setSingleLine(true);
        textView.setShadowLayer(2, 1, 1, Color.BLACK);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (nextLine * 28 * getResources().getDisplayMetrics().density);
        nextLine = (nextLine + 1) % LINES;
        addView(textView, params);

        // Measured by hand because the view has not been laid out yet. The end position needs its
        // width so the text leaves the view completely.
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Starts at this view's width, so if the container has not been laid out (width 0) the
        // text starts at the left edge.
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX",
                getWidth(), -textView.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each text is removed when its animation ends, so finished texts do not pile up
                // as children.
                removeView(textView);
            }
        });
        animator.start();
    }
}
