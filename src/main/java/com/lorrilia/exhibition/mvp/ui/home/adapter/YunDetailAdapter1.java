/*
 * Binds YunDetailBean entries into rows showing a number and a description, using the layout id
 * passed to the constructor.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class YunDetailAdapter1 extends CommonAdapter<YunDetailBean> {
    public YunDetailAdapter1(Context context, int layoutId, List<YunDetailBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, YunDetailBean item, int position) {
        // String concatenation turns getNum into its text form, because this setText takes a
        // String rather than a number.
        holder.setText(R.id.tv_number, "" + item.getNum());
        holder.setText(R.id.tv_title, item.getDescribe());
    }
}
