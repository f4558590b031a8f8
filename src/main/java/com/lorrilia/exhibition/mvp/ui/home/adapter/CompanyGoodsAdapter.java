/*
 * Binds a company's goods into rows showing the goods picture, company logo, title and company
 * name. Tapping a row navigates through the Router to the goods detail for the item's unicode.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CompanyGoodsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class CompanyGoodsAdapter extends BaseQuickAdapter<CompanyGoodsEntity.RecordsBean, BaseViewHolder> {

    public CompanyGoodsAdapter() {
        // No initial data is given, so the list starts empty until data is supplied through the
        // BaseQuickAdapter methods.
        super(R.layout.item_company_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanyGoodsEntity.RecordsBean item) {
        ImageView iv = helper.getView(R.id.iv_pic);
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        GlideLoaderUtils.commonImg(mContext, item.getPic(), iv);
        GlideLoaderUtils.commonImg(mContext, item.getCompanyLogo(), ivIcon);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_company_name, item.getCompanyName());

        // Each bind replaces this listener, so a recycled row navigates with the unicode of the
        // record it currently shows.
        helper.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至商品界面
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });

    }
}
