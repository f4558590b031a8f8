/*
 * Binds each company detail of an invest record into a row with logo, company name and a role tab.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class InvestMutilRoleAdapter extends BaseQuickAdapter<InvestEntity.RecordsBean.DetailsBean, BaseViewHolder> {

    public InvestMutilRoleAdapter() {
        super(R.layout.item_person_page_invest);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvestEntity.RecordsBean.DetailsBean item) {
        ImageView person_info_likemethod_icon = helper.getView(R.id.iv_company_icon);
        GlideLoaderUtils.commonImg(mContext,item.getLogo(),person_info_likemethod_icon);
        helper.setText(R.id.tv_company_name, item.getCompanyName());

        // The role tab is shown only when the member unicode is non-empty, and removed from layout
        // when it is null or empty. Its text is still set in both cases.
        helper.setGone(R.id.tv_company_tab,!TextUtils.isEmpty(item.getMemunicode()));

        helper.setText(R.id.tv_company_tab, item.getRoleName());
    }
}
