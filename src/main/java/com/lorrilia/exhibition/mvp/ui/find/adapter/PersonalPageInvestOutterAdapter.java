/*
 * Binds outward investment records into rows. Each row shows the logo, company title, investment
 * ratio and subscribed amount. It also has a tab that setGone shows only when partMemberUnicode is
 * non-empty.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageInvestOutterAdapter extends BaseQuickAdapter<InvestEntity.RecordsBean, BaseViewHolder> {
    public static final String HOME_TYPE = "1";
    private String mType;

    public PersonalPageInvestOutterAdapter(String type) {
        super(R.layout.item_person_page_invest_outter);
        this.mType = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, InvestEntity.RecordsBean item) {
        RelativeLayout rootLayout = holder.getView(R.id.rl_root);
        ImageView icon = holder.getView(R.id.iv_company_icon);
        GlideLoaderUtils.commonImg(mContext, item.getLogo(), icon);
        holder.setText(R.id.tv_company_name, item.getTitle());
        // A percent sign is appended to the ratio before formatting, so a ratio of 25 renders as
        // the fixed label followed by 25%. The amount is inserted ahead of the fixed unit suffix
        // in the next format string, so 100 renders as the label, then 100, then that suffix.
        holder.setText(R.id.tv_rate, String.format("投资比例：%s", item.getRatio() + "%"));
        holder.setText(R.id.tv_amount, String.format("认缴金额：%s万元", item.getAmount()));
        holder.setGone(R.id.tv_company_tab, !TextUtils.isEmpty(item.getPartMemberUnicode()));
    }
}
