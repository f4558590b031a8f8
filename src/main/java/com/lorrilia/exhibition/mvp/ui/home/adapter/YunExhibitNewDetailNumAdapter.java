/*
 * Shows one figure with its description text for each YunDetailBean in a list.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunDetailBean;

public class YunExhibitNewDetailNumAdapter extends BaseQuickAdapter<YunDetailBean, BaseViewHolder> {

    public YunExhibitNewDetailNumAdapter() {
        super(R.layout.item_yunexhibit_new_detail_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, YunDetailBean item) {
        // Prepending "" turns the number into text, so setText is not handed an int that it would
        // treat as a string resource id.
        helper.setText(R.id.tv_number,""+item.getNum());
        helper.setText(R.id.tv_title,item.getDescribe());
    }
}
