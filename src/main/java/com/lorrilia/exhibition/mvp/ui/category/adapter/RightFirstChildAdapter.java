/*
 * Binds an Exhibition's name into a grid cell. Checked exhibitions get the check background and
 * #FFC21F30 text; unchecked ones get no background and #FF666666 text.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.Exhibition;

import java.util.List;

public class RightFirstChildAdapter extends BaseQuickAdapter<Exhibition, BaseViewHolder> {
    private Context context;

    public RightFirstChildAdapter(Context context, int layoutResId, List<Exhibition> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Exhibition item) {
        TextView view = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        if (item.isCheck()) {
            view.setBackgroundResource(R.drawable.shape_category_check);
            view.setTextColor(Color.parseColor("#FFC21F30"));
        } else {
            // Resource 0 removes the background, clearing any check style left on a recycled view.
            view.setBackgroundResource(0);
            view.setTextColor(Color.parseColor("#FF666666"));
        }
    }
}
