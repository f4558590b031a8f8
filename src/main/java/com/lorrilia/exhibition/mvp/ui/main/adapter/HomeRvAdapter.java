/*
 * Fills each grid cell with a GvAdapterBean's title text and icon; the caller passes the item
 * layout, which must contain tv_title and iv_icon.
 */
package com.lorrilia.exhibition.mvp.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.GvAdapterBean;

import java.util.List;

/**
 * 图标+标题的宫格入口 (首页推荐、我的)
 */
public class HomeRvAdapter extends BaseQuickAdapter<GvAdapterBean, BaseViewHolder> {
    private Context context;

    public HomeRvAdapter(Context context, int layoutResId, List<GvAdapterBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GvAdapterBean item) {
        // BaseQuickAdapter calls convert for each position it shows. getRes() is passed to
        // setImageResource, so it must hold a drawable resource id.
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ivIcon.setImageResource(item.getRes());
    }
}
