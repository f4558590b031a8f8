/*
 * Binds recommended products into rows of picture, title and price text; a tap replaces the
 * current goods detail screen with a new one for the tapped product.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.GoodsDetailActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

/**
 * Description:猜你喜欢Adapter
 */
public class GuessLikeAdapter extends BaseQuickAdapter<ProductRecommendEntity, BaseViewHolder> {

    public GuessLikeAdapter() {
        super(R.layout.item_guss_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductRecommendEntity item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        GlideLoaderUtils.commonImg(mContext,item.getPic(),ivGoods);
        helper.setText(R.id.tv_goods_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getPriceText());

        LinearLayout llItem = helper.getView(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodsDetailActivity)mContext).finish();
                // Requires mContext to be both a GoodsDetailActivity and a SimpleActivity.
                // Finishing the current screen first lets the new detail screen take its place
                // instead of stacking on top of it. The product is passed under the key unicode.
                Bundle bundle = new Bundle();
                bundle.putString("unicode",item.getUnicode());
                ((SimpleActivity)mContext).startActivity(bundle,GoodsDetailActivity.class);
            }
        });
    }
}
