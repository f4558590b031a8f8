package com.lorrilia.exhibition.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Layout manager that places items left to right and wraps them onto new lines, like tags. All
 * items are laid out at once and the list takes their full height (no scrolling of its own).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int horizontalSpace;
    private int verticalSpace;
    private int orientation = RecyclerView.VERTICAL;

    /**
     * Gaps between items on a line and between lines, in px.
     */
    public void setSpace(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        requestLayout();
    }

    /**
     * Lines always wrap downwards; the orientation is only kept.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            if (left > getPaddingLeft() && left + w > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            left += w + horizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
