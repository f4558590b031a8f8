/*
 * Shows a fixed layout with no fields, setters or callbacks: getContentViewCus only inflates
 * pop_matching, and it uses show alpha 0.7 and animation style 0.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

/**
 * 描述	      正在匹配
 */

public class MatchingPop extends BasePopWindow {

    @Override
    public View getContentViewCus(Activity mContext) {
        return View.inflate(mContext, R.layout.pop_matching, null);
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }
}
