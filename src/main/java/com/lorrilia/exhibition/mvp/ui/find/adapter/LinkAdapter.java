/*
 * Feeds link entries to a marquee view, writing each entry's text into the title of an item_link
 * row; no click handling is attached here.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;

import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LinkEntity;

import java.util.List;

public class LinkAdapter extends CommonAdapter<LinkEntity> {

    public LinkAdapter(Context context, List<LinkEntity> list) {
        super(context,R.layout.item_link, list);
    }

    @Override
    protected void convert(ViewHolder holder, LinkEntity item, int position) {
        holder.setText(R.id.tv_title,item.getText());
    }
}
