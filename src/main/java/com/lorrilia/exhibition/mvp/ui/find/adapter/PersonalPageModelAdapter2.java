/*
 * Binds model records into rows with a picture and title, and opens the model detail route keyed
 * by unicode when the root layout is tapped. Unlike PersonalPageModelAdapter it takes no type and
 * applies no sizing, so the image dimensions come from the item_person_page_model2 layout.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageModelAdapter2 extends BaseQuickAdapter<ModelEntity.RecordsBean, BaseViewHolder> {


    public PersonalPageModelAdapter2() {
        super(R.layout.item_person_page_model2);
    }


    @Override
    protected void convert(BaseViewHolder holder, ModelEntity.RecordsBean item) {
        LinearLayout rootLayout = holder.getView(R.id.ll_root);
        ImageView icon = holder.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
        holder.setText(R.id.tv_title, item.getTitle());
        // A new listener per bind keeps the click tied to the record currently shown in a recycled
        // row.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterModleDetail(item.getUnicode()));
            }
        });
    }
}
