/*
 * Binds each saved poster record to item_collect_poster: it loads the picture into iv_icon through
 * GlideLoaderUtils and sets the title. Taps on the collect icon are passed to the adapter's
 * child-click listener, so whichever screen sets that listener decides what a tap does.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class CollectPosterAdapter extends BaseQuickAdapter<MyCollectListBean.RecordsBean, BaseViewHolder> {

    public CollectPosterAdapter() {
        super(R.layout.item_collect_poster);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), imageView);
        helper.addOnClickListener(R.id.iv_collect);
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
