/*
 * Popup that inflates pop_regist_interest with no listeners wired and reports 0.7 and 0 to the
 * base class for its alpha and animation hooks; setData only keeps a reference to the given
 * FilterBean list.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.category.adapter.FilterBean;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import java.util.List;

public class RegistInterestPop extends BasePopWindow {


    public RegistInterestPop() {

    }

    private List<FilterBean> mStateBean;

    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.pop_regist_interest, null);

        return view;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    /**
     * The list is stored as passed, as a reference, so later changes made by the caller show
     * through this field.
     */
    public void setData(List<FilterBean> data) {
        mStateBean = data;
    }

}
