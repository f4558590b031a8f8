/*
 * Binds news records into rows with the picture, title and creation time. A tap on the item layout
 * opens the real-time info detail route for the record's unicode. It differs from
 * PersonalPageInfomationAdapter only in using the item_person_page_information2 layout.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageInfomationAdapter2 extends BaseQuickAdapter<FindNewsEntity.RecordsBean, BaseViewHolder> {


    public PersonalPageInfomationAdapter2() {
        super(R.layout.item_person_page_information2);
    }


    @Override
    protected void convert(BaseViewHolder holder, FindNewsEntity.RecordsBean item) {
        ImageView icon = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreateTime());
        // Setting a fresh listener per bind ties the click to the record currently bound, even
        // when the row view has been recycled.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RrouterReallyTimeInfoDetail(item.getUnicode()));
            }
        });
    }
}
