/*
 * Binds investment records into rows with a logo, a company title and a tab view that setGone
 * shows only when partMemberUnicode is non-empty. The type string passed to the constructor
 * decides sizing. With HOME_TYPE the row root is fixed at 129dp wide; any other type keeps the
 * width from the layout.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageInvestAdapter extends BaseQuickAdapter<InvestEntity.RecordsBean, BaseViewHolder> {
   public static final String HOME_TYPE="1";
    /**
     * Must not be null, because convert calls equals on it for every row.
     */
    private final String mType;

    public PersonalPageInvestAdapter(String type) {
        super(R.layout.item_person_page_invest);
        this.mType=type;
    }


    @Override
    protected void convert(BaseViewHolder holder, InvestEntity.RecordsBean item) {
        RelativeLayout rootLayout = holder.getView(R.id.rl_root);
        ImageView icon = holder.getView(R.id.iv_company_icon);
        if (mType.equals(HOME_TYPE)){
            rootLayout.getLayoutParams().width= ScreenUtils.dip2px(mContext,129);
        }
        GlideLoaderUtils.commonImg(mContext, item.getLogo(), icon);
        holder.setText(R.id.tv_company_name, item.getTitle());
        holder.setGone(R.id.tv_company_tab, !TextUtils.isEmpty(item.getPartMemberUnicode()));
    }
}
