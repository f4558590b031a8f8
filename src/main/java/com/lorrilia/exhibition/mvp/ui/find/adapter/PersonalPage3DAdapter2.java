/*
 * Binds 3D records in a second row style: the picture, a plain title and an optional category tag,
 * with a tap opening the same web view route as PersonalPage3DAdapter. Unlike that adapter it has
 * no type switch, no home sizing and no title indent.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPage3DAdapter2 extends BaseQuickAdapter<PersonalThreeDEntity.RecordsBean, BaseViewHolder> {
    public PersonalPage3DAdapter2() {
        super(R.layout.item_person_page_three_d_company2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalThreeDEntity.RecordsBean item) {
        RelativeLayout rl_3d_root = helper.getView(R.id.rl_3d_root);
        ImageView iv_company_3d = helper.getView(R.id.iv_company_3d);
        GlideLoaderUtils.commonImg(mContext,item.getPic(),iv_company_3d);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // The tag shows only for a non-empty category name, with "云上" prefixed when the name lacks
        // it. Otherwise the tag is gone, so a recycled row does not keep an old tag.
        if(item.getCategoryName()!=null&&!TextUtils.isEmpty(item.getCategoryName())){
            helper.setText(R.id.tv_tag,item.getCategoryName().contains("云上")?item.getCategoryName():"云上"+item.getCategoryName());
            tv_tag.setVisibility(View.VISIBLE);
        }else {
            tv_tag.setVisibility(View.GONE);
        }

        rl_3d_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route gets the same arguments as the first 3D adapter, so both row styles
                // open the same web view.
                Router.navigation(new RouterWebView("1", item.getThreeDimensionalId(), item.getMemunicode(), item.getThriddUrl(), item.getTitle()));
            }
        });
    }
}
