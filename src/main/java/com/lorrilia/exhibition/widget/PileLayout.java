/*
 * Lays visible children left to right in one row, each shifted left by pileWidth so it overlaps
 * the one before. onMeasure and onLayout both skip GONE children and use the same step of child
 * width minus pileWidth, so the measured width covers the row that gets laid out.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row, each overlapping the previous one (a pile of avatars).
 */
public class PileLayout extends ViewGroup {

    /** 相邻两个子 View 重叠的宽度 */
    private int pileWidth;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pileWidth = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first counted child adds its full width and each later one loses the overlap:
            // three 40px children with a 16px overlap give 40 + 24 + 24 = 88.
            width += child.getMeasuredWidth() - (count > 0 ? pileWidth : 0);
            height = Math.max(height, child.getMeasuredHeight());
            count++;
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // The next child starts pileWidth before this one's right edge; children later in the
            // list are drawn later, so they cover the earlier ones.
            left += child.getMeasuredWidth() - pileWidth;
        }
    }
}
