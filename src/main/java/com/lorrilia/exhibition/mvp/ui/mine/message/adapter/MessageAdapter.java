/*
 * Fills one list_item_message row for each MessageListEntity record.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MessageListEntity;

public class MessageAdapter extends BaseQuickAdapter<MessageListEntity.RecordsBean, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.list_item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListEntity.RecordsBean item) {
        // Both title and body are set as plain text, unlike PostterAdapter, which parses its
        // content as HTML.
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_msg, item.getBody());

    }
}
