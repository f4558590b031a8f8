/*
 * Shows a row of colour swatches built from colour strings and marks the one at mPosition.
 * setPosition moves the mark and redraws the rows.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;

public class PosterColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PosterColorAdapter() {
        super(R.layout.item_poster_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View view1 = helper.getView(R.id.view1);
        View view2 = helper.getView(R.id.view2);
        GradientDrawable myGrad = (GradientDrawable) view1.getBackground();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. view1's
        // background must be a GradientDrawable for the cast to succeed.
        myGrad.setColor(Color.parseColor(item));
        if(helper.getAdapterPosition()==mPosition){
            view2.setVisibility(View.VISIBLE);
        }else {
            view2.setVisibility(View.GONE);
        }
    }
    /**
     * -1 matches no adapter position, so nothing is marked until setPosition is called.
     */
    private int mPosition=-1;
    public void setPosition(int position){
        mPosition = position;
        notifyDataSetChanged();
    }
}
