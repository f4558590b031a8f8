/*
 * Pairs an Android Bitmap with an int view id and a checked flag, each read and written through
 * its own getter and setter with no logic between them.
 */
package com.lorrilia.exhibition.mvp.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ImageEntity implements Serializable {

    /**
     * Starts false; only setCheck changes it, so a new entity always reads unchecked.
     */
    private boolean isCheck;
    private Bitmap bitmap;
    private int viewId;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
