/*
 * Binds a list of strings to rows of the given layout; each bind only hides the tv_name view and
 * does not display the string itself.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;

import java.util.List;

public class CompanyPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public CompanyPhotoAdapter(Context mContext, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context=mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setGone(R.id.tv_name, false);
    }
}
