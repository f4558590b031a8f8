/*
 * Binds recommended products into item_company_goods cards showing the product image, the title
 * and an optional company row. A tap on the card routes to the goods detail screen with the
 * product's unicode.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class RecommendGoodsAdapter extends BaseQuickAdapter<ProductRecommendEntity, BaseViewHolder> {
    public RecommendGoodsAdapter() {
        super(R.layout.item_company_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductRecommendEntity item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivPic);
        // setGone takes a visible flag, so false hides the company row entirely. The logo is
        // loaded only when a company name exists, so a logo without a name is never shown.
        if (item.getCompanyName() == null || TextUtils.isEmpty(item.getCompanyName())) {
            helper.setGone(R.id.rl_commpany, false);
        } else {
            helper.setText(R.id.tv_company_name, item.getCompanyName());
            GlideLoaderUtils.commonImg(mContext, item.getCompanyLogo(), ivIcon);
            helper.setGone(R.id.rl_commpany, true);

        }
        helper.setText(R.id.tv_title, item.getTitle());
        // The listener on rl_layout is replaced on each bind, so it always carries the item now
        // shown.
        helper.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });
    }

}
