/*
 * Binds collected records to list rows showing a picture, a title and a creation time. The int
 * passed to the constructor is the row layout id handed to BaseQuickAdapter.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class NewsAdapter extends BaseQuickAdapter<MyCollectListBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public NewsAdapter(Context contexts, int type) {
        super(type);
        context = contexts;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListBean.RecordsBean bean) {
        ImageView iv = helper.getView(R.id.iv);
        // The image loads with the base adapter's mContext.
        GlideLoaderUtils.commonImg(mContext, bean.getPic(), iv);

        helper.setText(R.id.tv_name, bean.getTitle());
        helper.setText(R.id.tv_time, bean.getCreateTime());
        // Registers iv_collect so its taps go to the adapter's child-click listener rather than
        // the row's item-click listener.
        helper.addOnClickListener(R.id.iv_collect);
    }

}
