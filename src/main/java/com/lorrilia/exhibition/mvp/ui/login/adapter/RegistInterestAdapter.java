/*
 * Adapter that lists the chosen interest tags, filling each row with the parent label and text
 * from a FilterBean.
 */
package com.lorrilia.exhibition.mvp.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.category.adapter.FilterBean;

/**
 * 已选的感兴趣标签，显示为“父级-名称 X”
 */
public class RegistInterestAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    public RegistInterestAdapter() {
        super(R.layout.item_regist_interest);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        // For parent "Sports" and text "Football", the row reads "Sports-Football X".
        helper.setText(R.id.tv_interest,String.format("%s-%s X",item.getParentStr(),item.getText()));
    }
}
