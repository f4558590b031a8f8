/*
 * Shows each tag string in the row's tv_interest text followed by " X", so "Design" appears as
 * "Design X".
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;

public class CardEditTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CardEditTagAdapter() {
        super(R.layout.item_regist_interest);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_interest,String.format("%s X",item));
    }
}
