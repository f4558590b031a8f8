/*
 * Renders one business item as a two-column image cell with a status label, and picks one of two
 * detail routes from the item's live flag. Only the width is set in code; the height comes from
 * the row layout.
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
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class FindCloudSystemInnerTwoAdapter extends BaseQuickAdapter<CloudSystemEntity.RecordsBean.BizVOListBean,BaseViewHolder> {

    public static final String HOME_TYPE = "1";
    public static final String FIND_TYPE="2";

    private String mType;

    public FindCloudSystemInnerTwoAdapter(String type) {
        super(R.layout.item_find_cloud_system_inner_two);
        this.mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CloudSystemEntity.RecordsBean.BizVOListBean item) {
        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        // Home mode halves a fixed 230dp, so density 2 gives 460 / 2 = 230 px.
        if(mType.equals(HOME_TYPE)){
            int dp = ScreenUtils.dip2px(mContext,230)/2;
            rlRoot.getLayoutParams().width=dp;
        }else{
            // Find mode subtracts 60dp from the screen width before halving: 1080 px at density 3
            // gives (1080 - 180) / 2 = 450 px.
            int screenwidth = ScreenUtils.getScreenWidth(mContext);
            int dp2=ScreenUtils.dip2px(mContext,60);
            int width=(screenwidth-dp2)/2;
            rlRoot.getLayoutParams().width=width;
        }

        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideLoaderUtils.commonImg(mContext,item.getMainPic(),ivImage);

        // The status label is visible only when the live flag is 0, and gone for any other value.
        helper.setGone(R.id.tv_status,item.getLiveFlag()==0);

        helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same flag picks the target: 0 opens RouterYunExhibitionNewDetail, and any
                // other value opens RouterExhibitionDetail.
                if(item.getLiveFlag()==0){
                    Router.navigation(new RouterYunExhibitionNewDetail(item.getBizCode()));
                }else{
                    Router.navigation(new RouterExhibitionDetail(item.getBizCode()));
                }

            }
        });
    }
}
