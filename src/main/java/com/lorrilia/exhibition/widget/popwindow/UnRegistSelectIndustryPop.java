/*
 * Popup subclass with no content: zero dim value, zero animation style, and a null content view.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.view.View;

import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

public class UnRegistSelectIndustryPop extends BasePopWindow{
    @Override
    public float getShowAlphaCus() {
        return 0;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity context) {
        return null;
    }
}
