/*
 * Renders one business item as a square image cell in the company card's grid, with an optional
 * tag icon, and opens the goods detail route for the item's biz code on tap. The cell edge is
 * computed on every bind from the mode string given at construction.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class FindCloudSystemInnerOneAdapter extends BaseQuickAdapter<CloudSystemEntity.RecordsBean.BizVOListBean, BaseViewHolder> {

    public static final String HOME_TYPE = "1";
    public static final String FIND_TYPE = "2";

    /**
     * Compared with HOME_TYPE on every bind; any other value, FIND_TYPE included, takes the
     * screen-width branch, and null would throw on equals.
     */
    private String mType;

    public FindCloudSystemInnerOneAdapter(String type) {
        super(R.layout.item_find_cloud_system_inner_one);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CloudSystemEntity.RecordsBean.BizVOListBean item) {
        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        // Home mode splits a fixed 225dp into thirds: at density 2 that is 450 px / 3 = 150 px per
        // side.
        if (mType.equals(HOME_TYPE)) {
            int dp = ScreenUtils.dip2px(mContext, 225) / 3;
            rlRoot.getLayoutParams().width = dp;
            rlRoot.getLayoutParams().height = dp;
        } else {
            // Find mode takes the screen width minus 65dp of margins: a 1080 px screen at density
            // 3 gives (1080 - 195) / 3 = 295 px.
            int screenwidth = ScreenUtils.getScreenWidth(mContext);
            int dp2 = ScreenUtils.dip2px(mContext, 65);
            int width = (screenwidth - dp2) / 3;
            rlRoot.getLayoutParams().width = width;
            rlRoot.getLayoutParams().height = width;
        }

        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideLoaderUtils.commonImg(mContext, item.getMainPic(), ivImage);

        // setGone shows the tag only when threedflag equals 1 and removes it from layout for any
        // other value.
        helper.setGone(R.id.iv_tag, item.getThreedflag() == 1);

        helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterGoodsDetail(item.getBizCode()));
            }
        });
    }
}
