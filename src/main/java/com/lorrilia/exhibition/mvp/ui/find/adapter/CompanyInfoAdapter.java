/*
 * Binds each CompanyInfoBean to a two-column info row, putting getText1 in textView1 and getText2
 * in textView2 of item_company_info.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoBean;

/**
 * Describe: 公司详情-公司信息adapter
 */
public class CompanyInfoAdapter  extends BaseQuickAdapter<CompanyInfoBean, BaseViewHolder> {


    public CompanyInfoAdapter() {
        super(R.layout.item_company_info);


    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfoBean item) {
        helper.setText(R.id.textView1,item.getText1());
        helper.setText(R.id.textView2,item.getText2());
    }
}
