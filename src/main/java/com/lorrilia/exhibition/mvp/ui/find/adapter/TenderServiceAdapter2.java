/*
 * Shows tender records with a title and a publish-date line, the same binding as
 * TenderServiceAdapter. It also makes each row open TenderServiceDetailActivity for that record.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.TenderServiceDetailActivity;

import java.util.List;

public class TenderServiceAdapter2 extends BaseQuickAdapter<TenderListEntity.RecordsBean, BaseViewHolder> {


    public TenderServiceAdapter2(List<TenderListEntity.RecordsBean> data) {
        super(R.layout.item_layout_tender_service2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TenderListEntity.RecordsBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, String.format("发布日期：%s", item.getCreateTime()));

        LinearLayout linearLayout = helper.getView(R.id.item_layout);
        // Set on each bind so a recycled row always carries its current item; the detail screen
        // receives the record's unicode under the "unicode" key.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be a SimpleActivity, or the cast below throws when a row is
                // tapped.
                Bundle bundle = new Bundle();
                bundle.putString("unicode", item.getUnicode());
                ((SimpleActivity) mContext).startActivity(bundle, TenderServiceDetailActivity.class);
            }
        });


    }
}
