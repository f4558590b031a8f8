/*
 * Renders one business item as a landscape image cell at a 45:32 width-to-height ratio, and opens
 * the model detail route for the item's biz code on tap. The width follows the mode string given
 * at construction.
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
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class FindCloudSystemInnerThreeAdapter extends BaseQuickAdapter<CloudSystemEntity.RecordsBean.BizVOListBean,BaseViewHolder> {

    public static final String HOME_TYPE = "1";
    public static final String FIND_TYPE="2";

    /**
     * Null would throw on equals; any value other than HOME_TYPE selects screen-based sizing.
     */
    private String mType;

    public FindCloudSystemInnerThreeAdapter(String type) {
        super(R.layout.item_find_cloud_system_inner_three);
        this.mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CloudSystemEntity.RecordsBean.BizVOListBean item) {
        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        if(mType.equals(HOME_TYPE)){
            int dp = ScreenUtils.dip2px(mContext,225)/3;
            // Multiplying before dividing keeps integer precision: a 150 px width gives 4800 / 45
            // = 106 px of height.
            int height=32*dp/45;
            rlRoot.getLayoutParams().width=dp;
            rlRoot.getLayoutParams().height=height;
        }else{
            // A 1080 px screen at density 3 gives a width of (1080 - 195) / 3 = 295 px and a
            // height of 9440 / 45 = 209 px, with the fraction dropped.
            int screenwidth = ScreenUtils.getScreenWidth(mContext);
            int dp2=ScreenUtils.dip2px(mContext,65);
            int width=(screenwidth-dp2)/3;
            int height=32*width/45;
            rlRoot.getLayoutParams().width=width;
            rlRoot.getLayoutParams().height=height;
        }

        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideLoaderUtils.commonImg(mContext,item.getMainPic(),ivImage);

        helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterModleDetail(item.getBizCode()));
            }
        });
    }
}
