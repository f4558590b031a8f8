/*
 * Shows poster records as image tiles with a VIP badge, and sends a tap to the poster detail
 * route. It works on the list given to the constructor, and the given layout must hold
 * item_layout, iv_vip and iv.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPosterDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PersonalPosterAdapter extends CommonAdapter<PosterEntity.RecordsBean> {
    /**
     * Non-null because convert calls equals on it. HOME_TYPE narrows each tile to 130dp; other
     * types keep the layout's width.
     */
    private final String mType;
    public static final String HOME_TYPE = "1";
    public PersonalPosterAdapter(Context context, int layoutId, List<PosterEntity.RecordsBean> datas, String type) {
        super(context, layoutId, datas);
        this.mType = type;
    }

    @Override
    protected void convert(ViewHolder holder, final PosterEntity.RecordsBean item, int position) {
        LinearLayout itemLayout = holder.getView(R.id.item_layout);
        if (mType.equals(HOME_TYPE)) {
            itemLayout.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130);
        }
        ImageView ivVip = holder.getView(R.id.iv_vip);
        ImageView ivIcon = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivIcon);
        // The VIP badge is made visible only when pricemodel is 1, and hidden otherwise.
        ivVip.setVisibility(item.getPricemodel() == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes pricemodel along with the unicode, so the detail screen gets the same
                // flag that drives the badge.
                Router.navigation(new RouterPosterDetail(item.getUnicode(), item.getPricemodel()));
            }
        });
    }
}
