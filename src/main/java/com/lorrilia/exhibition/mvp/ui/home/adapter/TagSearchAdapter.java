/*
 * Shows search tags and marks the one at mPosition through the text view's selected state;
 * setPosition changes it and rebinds all rows.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.TabBean;

/**
 * @describe 搜索标签
 */

public class TagSearchAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    /**
     * The value -2 matches no adapter position, not even NO_POSITION (-1), so no tag starts
     * selected.
     */
    private int mPosition = -2;

    public TagSearchAdapter() {
        super(R.layout.item_tag_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        helper.setText(R.id.tv_first, item.getText());

        TextView tv = helper.getView(R.id.tv_first);
        // Both branches set the flag, so a recycled view drops a stale selection.
        if (mPosition == helper.getAdapterPosition()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
