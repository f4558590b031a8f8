/*
 * Fills list_item_message rows with system-message records: the title goes in as plain text, the
 * content is parsed as HTML, and a dot marks status.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PostterEntity;

public class PostterAdapter extends BaseQuickAdapter<PostterEntity.RecordsBean, BaseViewHolder> {
    public PostterAdapter() {
        super(R.layout.list_item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostterEntity.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_msg, Html.fromHtml(item.getContent()));
        // setGone hides the dot when its condition is true, so the dot shows for every status
        // except -1.
        helper.setGone(R.id.iv_dot, item.getStatus()==-1);

    }
}
