/*
 * Shows tender records, each row giving the title and a publish-date line in the
 * item_layout_tender_service layout.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;

import java.util.List;

public class TenderServiceAdapter extends BaseQuickAdapter<TenderListEntity.RecordsBean, BaseViewHolder> {


    public TenderServiceAdapter(List<TenderListEntity.RecordsBean> data) {
        super(R.layout.item_layout_tender_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderListEntity.RecordsBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        // String.format with %s prints the creation time exactly as given, and prints "null" when
        // it is null.
        helper.setText(R.id.tv_time, String.format("发布日期：%s", item.getCreateTime()));
    }
}
