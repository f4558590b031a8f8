/*
 * Renders tab labels and highlights the tab at mPosition with a text colour and a visible
 * underline view; setPosition moves the highlight.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.TabBean;

/**
 * @describe 标签adapter
 */

public class TabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    /**
     * Selected adapter position; starting at 0 highlights the first tab before any selection is
     * made.
     */
    private int mPosition = 0;

    public TabAdapter() {
        super(R.layout.item_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        LinearLayout llTab = helper.getView(R.id.ll_tab);
        // Each tab is a fifth of the screen width less 50dp, e.g. (1080 - 150) / 5 = 186px at
        // density 3, so five tabs span one screen.
        llTab.getLayoutParams().width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 50)) / 5;
        helper.setText(R.id.tv_tab_title, item.getText());
        if (mPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_tab_title, Color.parseColor("#C21F30"));
            helper.setGone(R.id.view_tab_line, true);
        } else {
            helper.setTextColor(R.id.tv_tab_title, Color.parseColor("#BBBBBB"));
            helper.setGone(R.id.view_tab_line, false);

        }
    }

    public void setPosition(int position) {
        mPosition = position;
        // Rebinding every row is what clears the previous tab and marks the new one.
        notifyDataSetChanged();
    }
}
