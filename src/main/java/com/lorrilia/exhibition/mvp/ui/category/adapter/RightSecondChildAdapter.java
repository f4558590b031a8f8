/*
 * Binds each child entry's name into a text cell and styles the cell by the entry's check flag. A
 * checked entry gets the highlight drawable and one text colour, and an unchecked entry gets no
 * background and another colour.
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

public class RightSecondChildAdapter extends BaseQuickAdapter<Exhibition.ChildrenBean, BaseViewHolder> {

    private Context context;
    public RightSecondChildAdapter(Context context ,int layoutResId, List<Exhibition.ChildrenBean> data) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Exhibition.ChildrenBean item) {
        TextView tv =(TextView) helper.getView(R.id.tv_name);

        helper.setText(R.id.tv_name, item.getName());
        if(item.isCheck()){
            tv.setBackgroundResource(R.drawable.shape_category_check);
            tv.setTextColor(Color.parseColor("#FFC21F30"));
        }else{
            // Resource 0 removes the background, which matters because a recycled cell may still
            // carry the checked drawable from an earlier entry.
            tv.setBackgroundResource(0);
            tv.setTextColor(Color.parseColor("#FF666666"));
        }
    }
}
