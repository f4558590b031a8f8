/*
 * Lays out company tags as light red rounded chips, keeping the first position as an invisible
 * 50dp-wide spacer that still takes up room.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;

public class CompanyTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyTagAdapter() {
        super(R.layout.item_company_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_tag);
        helper.setText(R.id.tv_tag,item);
        if (helper.getAdapterPosition()==0){
            textView.getLayoutParams().width = ScreenUtils.dip2px(mContext,50);
            textView.setVisibility(View.INVISIBLE);
        }else {
            // Fresh wrap-content params undo the fixed 50dp width that a recycled first-position
            // view may carry; visibility is reset for the same reason.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setVisibility(View.VISIBLE);
        }


        helper.setBackgroundRes(R.id.tv_tag,R.drawable.bg_shape_soi_light_red_5dp);
    }
}
