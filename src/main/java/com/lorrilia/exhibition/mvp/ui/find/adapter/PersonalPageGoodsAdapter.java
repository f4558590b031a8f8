/*
 * Binds goods records: picture, title, a price label and a marker icon, with a tap routing to the
 * goods detail screen for the record's unicode. When built with type "1", the root and picture are
 * fixed at a 130dp square for home lists.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageGoodsAdapter extends BaseQuickAdapter<PersonalGoodsEntity.RecordsBean, BaseViewHolder> {
    public static final String HOME_TYPE="1";
    /**
     * Must be non-null, because it is compared with HOME_TYPE on every bind.
     */
    private String mType;

    public PersonalPageGoodsAdapter(String mType) {
        super(R.layout.item_person_page_goods);
        this.mType=mType;
    }


    @Override
    protected void convert(BaseViewHolder helper, PersonalGoodsEntity.RecordsBean item) {
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        ImageView imageView = helper.getView(R.id.iv_icon);
        if(mType.equals(HOME_TYPE)){
            rl_root.getLayoutParams().width= ScreenUtils.dip2px(mContext,130);
            imageView.getLayoutParams().width= ScreenUtils.dip2px(mContext,130);
            imageView.getLayoutParams().height= ScreenUtils.dip2px(mContext,130);
        }
        GlideLoaderUtils.commonImg(mContext,item.getPic(),imageView);
        helper.setText(R.id.tv_title,item.getTitle());
        // Prefixes the label with "￥" as given, so a label "99.00" shows as "￥99.00" and a null
        // label shows "￥null".
        helper.setText(R.id.tv_price, String.format("￥%s", item.getPriceLabel()));
        // The marker icon shows only when thriddUrl is non-empty and is gone otherwise, which also
        // clears it on recycled rows.
        helper.setGone(R.id.iv_tag,!TextUtils.isEmpty(item.getThriddUrl()));
        rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });
    }
}
