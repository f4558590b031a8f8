/*
 * Shows a popup from the pop_nodata layout with no views bound and no listeners, returning 0.7 for
 * the show alpha and 0 for the animation style.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

public class NodataPop extends BasePopWindow {

    @Override
    public View getContentViewCus(Activity activity) {
        return View.inflate(activity, R.layout.pop_nodata, null);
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
