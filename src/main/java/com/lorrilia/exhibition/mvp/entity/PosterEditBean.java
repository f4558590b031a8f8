/*
 * Records the geometry of one edited element: the view id it belongs to, integer width, height,
 * left and top, and a float rotation angle. Values are stored as given with no bounds checks, so
 * negative offsets or a zero size are accepted.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * Position of one element on the poster being edited, kept in the local poster table.
 */
public class PosterEditBean {

    private int viewId;
    private int width;
    private int height;
    private int leftInt;
    private int topInt;
    /**
     * angle is a float while the other measures are ints, so a rotation such as 12.5 keeps its
     * fraction but a left edge of 12.5 cannot be stored.
     */
    private float angle;

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeftInt() {
        return leftInt;
    }

    public void setLeftInt(int leftInt) {
        this.leftInt = leftInt;
    }

    public int getTopInt() {
        return topInt;
    }

    public void setTopInt(int topInt) {
        this.topInt = topInt;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
