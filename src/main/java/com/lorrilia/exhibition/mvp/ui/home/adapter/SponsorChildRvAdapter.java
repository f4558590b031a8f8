/*
 * Hands a list of strings and a layout id to the BaseQuickAdapter base, which inflates that layout
 * per entry. The constructor's context goes into a field that hides the base's mContext.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SponsorChildRvAdapter extends BaseQuickAdapter<String , BaseViewHolder> {
    private Context mContext;
    public SponsorChildRvAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
