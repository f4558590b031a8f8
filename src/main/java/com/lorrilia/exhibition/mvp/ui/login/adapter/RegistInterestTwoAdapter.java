/*
 * Adapter for the industry list that shows each entry's name and how many items are chosen under
 * it.
 */
package com.lorrilia.exhibition.mvp.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;

/**
 * 行业列表，已选数量大于0时显示数量
 */
public class RegistInterestTwoAdapter extends BaseQuickAdapter<YunIndustryEntity,BaseViewHolder> {

    public RegistInterestTwoAdapter() {
        super(R.layout.item_regist_interest_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, YunIndustryEntity item) {
        helper.setText(R.id.tv_name,item.getName());
        // The count text is always set, but the next check shows the view only when the count is
        // above zero. A count of 3 shows "3", and a count of 0 hides the view as GONE.
        helper.setText(R.id.tv_num,item.getChoseNum()+"");

        if (item.getChoseNum()>0){
            helper.setGone(R.id.tv_num,true);
        }else {
            helper.setGone(R.id.tv_num,false);
        }

    }
}
