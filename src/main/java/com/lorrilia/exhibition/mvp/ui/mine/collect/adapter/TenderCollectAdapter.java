/*
 * Shows saved tender records in item_layout_tender_service, starting from the list given to the
 * constructor. Each row gets its title, a publish-date line built from createTime, and a shown
 * collect icon whose taps go to the adapter's child-click listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;

import java.util.List;

public class TenderCollectAdapter extends BaseQuickAdapter<MyCollectListBean.RecordsBean, BaseViewHolder> {
    public TenderCollectAdapter(List<MyCollectListBean.RecordsBean> data) {
        super(R.layout.item_layout_tender_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Example: a createTime of "X" gives "发布日期：X", and a null value prints as "null" through
        // String.format.
        helper.setText(R.id.tv_time, String.format("发布日期：%s", item.getCreateTime()));
        helper.setGone(R.id.iv_collect, true);
        helper.addOnClickListener(R.id.iv_collect);
    }
}
